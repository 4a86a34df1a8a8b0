/*
 * Response holder for countries, each of which holds its cities. Next to its own country_list it
 * adds setters and getters for error_code and error_msg, fields it inherits from InfoBean.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class DestinationListJson extends InfoBean {


    private List<CountryListEntity> country_list;


    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setCountry_list(List<CountryListEntity> country_list) {
        this.country_list = country_list;
    }


    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<CountryListEntity> getCountry_list() {
        return country_list;
    }


}
