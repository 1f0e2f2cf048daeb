package com.hb.adcore.utils;

import android.util.Log;

/** Stand-in for the ad SDK's logger (not served). */
public class AdCoreLogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
