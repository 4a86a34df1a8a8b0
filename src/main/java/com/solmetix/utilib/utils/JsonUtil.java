/*
 * One Gson instance, made at class load and shared by every caller.
 */
package com.solmetix.utilib.utils;

import com.google.gson.Gson;

public class JsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
