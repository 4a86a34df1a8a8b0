/*
 * Wraps a list of ProSkuPriceStock entries, each with a date, prices and stock, in an InfoBean.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class ProMonthSkuInfo extends InfoBean{
    public List<ProSkuPriceStock> stock_price_list;
}
