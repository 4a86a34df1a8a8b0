/*
 * Groups AliFormatStock entries for the date picker. initDecorPrice fills the cache keyed by the
 * date text before its last dash, with dashes turned into colons. findInfo then picks an entry
 * from one such set by day. getInstance keeps one manager in the shared sManager slot and replaces
 * it whenever that slot holds another manager type.
 */
package com.solmetix.customer2.ui.widget.SolmetixDatePicker;

import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStock;
import com.gallera.datepicker.bizs.calendars.DPCManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AliOrderDPCManager extends DPCManager<AliFormatStock> {
    public static DPCManager getInstance() {
        if (sManager == null || (!(sManager instanceof AliOrderDPCManager)))
            sManager = new AliOrderDPCManager();
        return sManager;
    }

    protected AliOrderDPCManager() {
    }

    @Override
    public void initDecorPrice(List<AliFormatStock> data, HashMap<String, Set<AliFormatStock>> cache) {
        cache.clear();
        for (AliFormatStock info : data) {
            String date = info.getDate();
            int index = date.lastIndexOf("-");
            // For a date in the form yyyy-MM-dd the key is yyyy:MM; a date with no dash makes
            // lastIndexOf return -1 and substring throw.
            String key = date.substring(0, index).replace("-", ":");

            // Changes the input objects: after this, getDate returns only the day part, without a
            // leading zero.
            info.setDate(date.substring(index + 1).replaceFirst("^0", ""));

            Set<AliFormatStock> pirces = cache.get(key);
            if (pirces == null) pirces = new HashSet<AliFormatStock>();

            // put runs each time so that a newly created set is stored; for an existing set it
            // stores the same object again.
            pirces.add(info);
            cache.put(key, pirces);
        }
    }

    @Override
    protected AliFormatStock findInfo(Set<AliFormatStock> pirces, String day) {
        // The day must match the stored string exactly; neither has a leading zero.
        for (AliFormatStock zip : pirces)
            if (zip.getDate().equals(day))
                return zip;
        return null;
    }
}
