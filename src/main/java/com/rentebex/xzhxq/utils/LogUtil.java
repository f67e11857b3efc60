/*
 * Sends every debug message to Android's log under one fixed tag.
 */
package com.rentebex.xzhxq.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String msg) {
        Log.d("xzhxq", msg);
    }
}
