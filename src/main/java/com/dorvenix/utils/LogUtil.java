/*
 * Sends debug messages to Logcat under one fixed tag.
 */
package com.dorvenix.utils;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "dorvenix";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
