/*
 * Holds device and app values read once from the platform, plus the current user's id and token,
 * which are set from outside. Values read by initAppSystemData stay null or zero until it has run,
 * so it must be called before any getter.
 */
package com.solmetix.utilib.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device and app values sent with every request, read once by initAppSystemData, and the
 * logged-in user's id and token, which the user model keeps up to date (-1 and "" when nobody is
 * logged in).
 */
public class AppSystemUtil {
    private static final String DEVICE_TYPE = "android";
    private static final String PREFS = "app_system";
    private static final String KEY_DEVICE_ID = "device_id";

    private static String osVersion;
    private static String deviceName;
    private static String deviceId;
    private static int versionCode;
    private static String versionName;

    private static int appUserID = -1;
    private static String userToken = "";

    public static void initAppSystemData(Application application) {
        osVersion = Build.VERSION.RELEASE;
        deviceName = Build.MODEL;
        // ANDROID_ID is read as a string and can be null, which sends it to the stored fallback
        // below.
        deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            // Without an Android id the app keeps its own random id for this installation.
            SharedPreferences prefs = application.getSharedPreferences(PREFS, Application.MODE_PRIVATE);
            deviceId = prefs.getString(KEY_DEVICE_ID, null);
            // The stored id is reused on later launches, so it stays the same for this
            // installation until its data is cleared. apply writes it to disk in the background.
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
        }
        try {
            // Flags 0 asks for no extra package details; only the version fields are read.
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, version code 0
            // and an empty name are reported.
            versionCode = 0;
            versionName = "";
        }
    }

    public static String getOSVERSION() {
        return osVersion;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getDeviceType() {
        return DEVICE_TYPE;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static int getAppUserID() {
        return appUserID;
    }

    public static void setAppUserID(int userId) {
        appUserID = userId;
    }

    public static void setUserToken(String token) {
        userToken = token;
    }
}
