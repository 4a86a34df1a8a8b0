/*
 * Country record holding an id, a name and its cities as CityListEntity objects, reached only
 * through plain getters and setters.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import java.util.List;

public class CountryListEntity {

    private int id;
    private String country_name;

    private List<CityListEntity> city_list;

    public void setId(int id) {
        this.id = id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCity_list(List<CityListEntity> city_list) {
        this.city_list = city_list;
    }

    public int getId() {
        return id;
    }

    public String getCountry_name() {
        return country_name;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show through this object.
     */
    public List<CityListEntity> getCity_list() {
        return city_list;
    }
}
