package com.solmetix.utilib.displayUtil;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Scales sizes given on the 750 x 1334 design canvas to this screen, rounding up so a size of 1
 * never becomes 0.
 */
public class MetricsUtil {
    private static final int DESIGN_WIDTH = 750;
    private static final int DESIGN_HEIGHT = 1334;

    public static int getCurrentXWithDesign(int designX) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return scale(designX, Math.min(metrics.widthPixels, metrics.heightPixels), DESIGN_WIDTH);
    }

    public static int getCurrentYWithDesign(int designY) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return scale(designY, Math.max(metrics.widthPixels, metrics.heightPixels), DESIGN_HEIGHT);
    }

    private static int scale(int value, int screen, int design) {
        int product = value * screen;
        return product % design == 0 ? product / design : product / design + 1;
    }
}
