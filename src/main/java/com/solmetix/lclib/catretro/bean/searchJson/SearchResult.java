package com.solmetix.lclib.catretro.bean.searchJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

/**
 * Destinations and topics matching the key, plus how many products match it.
 */
public class SearchResult extends InfoBean {
    private List<SearchResultItem> data;
    private int product_count;

    public List<SearchResultItem> getData() {
        return data;
    }

    public int getProduct_count() {
        return product_count;
    }
}
