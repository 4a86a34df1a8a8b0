/*
 * Response that adds a stock list to the inherited error code and message; the list is null until
 * set.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class AliFormatStockBean extends InfoBean {

    private List<AliFormatStock> stock_list;

    public List<AliFormatStock> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<AliFormatStock> stock_list) {
        this.stock_list = stock_list;
    }
}
