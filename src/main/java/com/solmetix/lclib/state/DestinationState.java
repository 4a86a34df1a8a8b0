/*
 * Contract for reading and writing the chosen city, the chosen int product id and the saved
 * country list. ApplicationState stores all three in DestinationModel.
 */
package com.solmetix.lclib.state;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.CountryListEntity;

import java.util.List;

public interface DestinationState {
    void setSelectedCity(CityListEntity cityEntity);

    CityListEntity getSelectedCity();

    int getSelectedProId();

    void setSelectedProId(int proId);

    void saveDestinations(List<CountryListEntity> countries);

    List<CountryListEntity> getDestinations();
}
