package com.solmetix.lclib.models;

import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.state.DestinationState;

/**
 * Keeps the selected city in memory only; nothing is persisted.
 */
public class DestinationModel implements DestinationState {
    CityListEntity selectedCity;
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

}
