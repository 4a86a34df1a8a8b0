/*
 * Implements DestinationState over the DESTINATION table through a DestinationDao injected in the
 * constructor. saveDestinations flattens the country-to-city tree into rows and replaces the table
 * with them. getDestinations rebuilds the tree from those rows, and an empty table gives an empty
 * list.
 */
package com.solmetix.lclib.models;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicListEntity;
import com.solmetix.lclib.models.component.DaggerGreenDaoComponent;
import com.solmetix.lclib.models.component.GreenDaoComponent;
import com.solmetix.lclib.models.dao.Destination;
import com.solmetix.lclib.models.dao.DestinationDao;
import com.solmetix.lclib.state.DestinationState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the selected city in memory, and the last country and city list in the DESTINATION
 * table, one row per city.
 */
public class DestinationModel implements DestinationState {
    @Inject
    DestinationDao destinationDao;

    /**
     * Held only in memory, so a new instance starts with no city selected.
     */
    CityListEntity selectedCity;

    public DestinationModel(){
        GreenDaoComponent component = DaggerGreenDaoComponent.create();
        component.inject(this);
    }

    @Override
    public void setSelectedCity(CityListEntity cityEntity) {
        selectedCity = cityEntity;
    }

    @Override
    public CityListEntity getSelectedCity() {
        return selectedCity;
    }

    @Override
    public int getSelectedProId() {
        return 0;
    }

    @Override
    public void setSelectedProId(int province_id) {

    }

    @Override
    public void saveDestinations(List<CountryListEntity> countries) {
        // All rows are built before deleteAll, so a failure while reading the entities, such as a
        // null city list, throws before the stored rows are touched.
        List<Destination> rows = new ArrayList<>();
        for (CountryListEntity country : countries) {
            for (CityListEntity city : country.getCity_list()) {
                rows.add(new Destination(city.getTitle(), country.getCountry_name(), city.getApp_image(), city.getCity_name(), city.getId(), null));
            }
        }
        // Replaces rather than merges, and an empty country list empties the table. The delete and
        // the insert run as separate DAO calls.
        destinationDao.deleteAll();
        destinationDao.insertInTx(rows);
    }

    /**
     * Rows of one country follow each other, as saveDestinations wrote them. The stored copy has
     * no country ids and no special topics.
     */
    @Override
    public List<CountryListEntity> getDestinations() {
        List<CountryListEntity> countries = new ArrayList<>();
        CountryListEntity country = null;
        for (Destination row : destinationDao.loadAll()) {
            // Starts a new country whenever the name differs from the previous row's. Example:
            // rows for countries A, A, B give two countries with two and one cities, while rows A,
            // B, A would give three.
            if (country == null || !country.getCountry_name().equals(row.getCountry_name())) {
                country = new CountryListEntity();
                country.setCountry_name(row.getCountry_name());
                country.setCity_list(new ArrayList<CityListEntity>());
                countries.add(country);
            }
            CityListEntity city = new CityListEntity();
            city.setId(row.getId());
            city.setTitle(row.getTitle());
            city.setCity_name(row.getDestination_name());
            city.setApp_image(row.getImage());
            // Filled with an empty list so callers can iterate without a null check.
            city.setSpecial_topic_list(new ArrayList<SpecialTopicListEntity>());
            country.getCity_list().add(city);
        }
        return countries;
    }

}
