package com.apps.VITTASHREE.ui.utils;

import android.content.Context;

/**
 * The app's SharedPreferences, where the session's Token and UserLoginId are kept.
 */
public class SharedPrefrence {

    private static final String PREF_NAME = "VITTASHREE";

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once, so a read right after sees the value. The disk write may
        // finish later.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
