/*
 * Finds a child view by id, unchecked-cast to the type the caller expects.
 */
package com.solmetix.customer.model.util;

import android.view.View;

/**
 * Typed view lookup.
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
