package com.solmetix.utilib.utils;

import android.content.Context;
import android.text.format.DateUtils;

public class DateUtil {

    /**
     * How long ago a time was, e.g. "5 minutes ago", in the device language. time is a Unix time
     * in seconds. Times older than a week show their date instead.
     */
    public static String leftDates(long time, Context context) {
        long millis = time * 1000;
        long now = System.currentTimeMillis();
        if (now - millis < DateUtils.WEEK_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString();
        }
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }
}
