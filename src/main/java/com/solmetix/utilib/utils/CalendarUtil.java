package com.solmetix.utilib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarUtil {
    /**
     * Accepts one- or two-digit month and day, e.g. "2016-5-3" and "2016-05-03"; text after the
     * date, such as a time, is ignored.
     */
    private static final String INPUT_FORMAT = "yyyy-M-d";

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 0 for January, as Calendar counts.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Rewrites a year-month-day date in the given pattern, e.g. "2016-5-3" with "yyyy-MM-dd"
     * gives "2016-05-03". A date that cannot be read comes back unchanged.
     */
    public static String getFormatDate(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault())
                    .format(new SimpleDateFormat(INPUT_FORMAT, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
