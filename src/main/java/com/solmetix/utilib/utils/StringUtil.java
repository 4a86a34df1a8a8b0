/*
 * Helpers for empty-text checks and dp-to-pixel conversion.
 */
package com.solmetix.utilib.utils;

import android.content.Context;

public class StringUtil {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 is 4.5, giving 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
