/*
 * Target holding a page string and a map of string parameters.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import java.util.Map;

public class HomeAppUrl {

    public String page;
    public Map<String, String> param;
}
