package com.hb.adcore.utils.common;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's main-thread helper (not served). */
public class SansHandlerUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runInMainTheard(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void runInMainTheard(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
