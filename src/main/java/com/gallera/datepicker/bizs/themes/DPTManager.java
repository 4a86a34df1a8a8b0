/*
 * Supplies the fixed ARGB colours the date picker and the month grid draw with, through one shared
 * instance. Every getter returns a constant, so changing a value here recolours every picker.
 */
package com.gallera.datepicker.bizs.themes;

/**
 * 日历主题颜色
 */
public class DPTManager {
    private static DPTManager sManager;

    /**
     * The instance is created on the first call and then returned to every later caller.
     */
    public static DPTManager getInstance() {
        if (sManager == null) sManager = new DPTManager();
        return sManager;
    }

    private DPTManager() {
    }

    public int colorBG() {
        return 0xFFFFFFFF;
    }

    public int colorTitle() {
        return 0xFF2C3E50;
    }

    public int colorWeek() {
        return 0xFF8FA0B1;
    }

    //有数据的日期
    public int colorG() {
        return 0xFF2C3E50;
    }

    //没有数据的日期
    public int colorNoInfo() {
        return 0xFFC3CDD6;
    }

    public int colorHoliday() {
        return 0xFFF2545B;
    }

    public int colorFestival() {
        return 0xFF5CCDC9;
    }

    public int colorPrice() {
        return 0xFFFF7200;
    }

    //选中日期的背景
    public int colorSelected() {
        return 0xFFFF7200;
    }
}
