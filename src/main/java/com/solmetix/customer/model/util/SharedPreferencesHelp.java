/*
 * Wraps a single private preferences file with typed get and set methods keyed by string. One
 * instance is created lazily and shared by all callers. Reads return 0, "" or false for keys that
 * were never set, and writes return at once while the file is saved in the background.
 */
package com.solmetix.customer.model.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in one preferences file. Unset keys read as 0, "" and false.
 */
public class SharedPreferencesHelp {
    private static final String NAME = "solmetix_config";
    /**
     * Built by the first call to instance and reused afterwards. The context passed on later calls
     * is ignored.
     */
    private static SharedPreferencesHelp instance;
    private SharedPreferences preferences;

    private SharedPreferencesHelp(Context context) {
        // Uses the application context, so the shared instance does not keep an activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot both see null and create two instances.
     */
    public static synchronized SharedPreferencesHelp instance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesHelp(context);
        }
        return instance;
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        // apply updates the in-memory values at once, so a following get sees the new value even
        // before the write to disk finishes.
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
