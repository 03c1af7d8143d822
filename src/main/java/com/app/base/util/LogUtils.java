/*
 * Writes messages to the Android log under the tag "imgtool"; info and log both write at info
 * level, and debug writes at debug level.
 */
package com.app.base.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "imgtool";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
