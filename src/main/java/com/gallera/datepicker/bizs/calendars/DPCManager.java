package com.gallera.datepicker.bizs.calendars;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 日历数据管理
 * Holds the business data decorating the days, grouped by month under the key "yyyy:MM".
 * Subclasses fill the groups (initDecorPrice) and find a day's entry in a group (findInfo).
 */
public abstract class DPCManager<T> {
    /**
     * The one shared manager. Each subclass's getInstance replaces it with its own type.
     */
    protected static DPCManager sManager;

    private final HashMap<String, Set<T>> decorCache = new HashMap<String, Set<T>>();

    public void setDecorPrice(List<T> data) {
        initDecorPrice(data, decorCache);
    }

    public void clear() {
        decorCache.clear();
    }

    /**
     * The entry for a day; month counts from 1. The day is passed on as its number without a
     * leading zero, e.g. "7". Null when no entry is held.
     */
    public T obtainDecorInfo(int year, int month, int day) {
        Set<T> infos = decorCache.get(year + ":" + (month < 10 ? "0" + month : String.valueOf(month)));
        if (infos == null) return null;
        return findInfo(infos, String.valueOf(day));
    }

    public abstract void initDecorPrice(List<T> data, HashMap<String, Set<T>> cache);

    protected abstract T findInfo(Set<T> infos, String day);
}
