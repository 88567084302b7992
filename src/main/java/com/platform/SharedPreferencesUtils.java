/*
 * Boolean flags in a private preferences file named after the app's package. A key that was never
 * written reads as false, and every call throws until initSharedPreferences has set the static
 * instance.
 */
package com.platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's shared preferences, so that they outlive a restart.
 * initSharedPreferences must run before the flags are read or written.
 */
public class SharedPreferencesUtils {
    private static SharedPreferences mSharedPreferences;

    public static void initSharedPreferences(Context context) {
        // Calling this again just replaces the instance; the same package-named file is opened
        // each time.
        mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBooleanDate(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public static void setBooleanDate(String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk later, so a read straight
        // after sees the new value.
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }
}
