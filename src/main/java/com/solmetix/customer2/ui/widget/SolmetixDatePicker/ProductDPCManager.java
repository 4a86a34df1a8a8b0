/*
 * Groups ProSkuPriceStock entries for the product date picker in the same way as
 * AliOrderDPCManager. Each entry is keyed by the date text before its last dash, with colons for
 * dashes, and its date is rewritten to the bare day number. findInfo returns the entry whose day
 * string equals the requested one.
 */
package com.solmetix.customer2.ui.widget.SolmetixDatePicker;

import com.solmetix.lclib.catretro.bean.productJson.ProSkuPriceStock;
import com.gallera.datepicker.bizs.calendars.DPCManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 产品的DPCManager
 * 将产品价格等变化信息的原始数据,转换为可用的信息集合
 *
 */
public class ProductDPCManager extends DPCManager<ProSkuPriceStock> {

    public static DPCManager getInstance() {
        if (sManager == null || (!(sManager instanceof ProductDPCManager)))
            sManager = new ProductDPCManager();
        return sManager;
    }

    protected ProductDPCManager() {
    }

    private static final String char_dash = "-";
    private static final String char_colon = ":";

    @Override
    public void initDecorPrice(List<ProSkuPriceStock> data, HashMap<String, Set<ProSkuPriceStock>> cache) {
        //清空数据
        cache.clear();

        // Entries are changed in place, so the same objects must not be passed in again: the bare
        // day has no dash and substring(0, -1) throws.
        for (ProSkuPriceStock info : data) {
            String date = info.getDate();
            int index = date.lastIndexOf(char_dash);
            String key = date.substring(0, index).replace(char_dash, char_colon);

            String day = date.substring(index + 1);

            // Parsing drops leading zeros: 05 gives 5 and 10 stays 10; a non-numeric day throws
            // NumberFormatException.
            int dayIndex = Integer.valueOf(day);

            info.setDate(String.valueOf(dayIndex));

            Set<ProSkuPriceStock> pirces = cache.get(key);
            if (pirces == null) pirces = new HashSet<ProSkuPriceStock>();

            pirces.add(info);
            cache.put(key, pirces);
        }
    }

    @Override
    protected ProSkuPriceStock findInfo(Set<ProSkuPriceStock> pirces, String day) {
        for (ProSkuPriceStock zip : pirces)
            if (zip.getDate().equals(day))
                return zip;
        return null;
    }
}
