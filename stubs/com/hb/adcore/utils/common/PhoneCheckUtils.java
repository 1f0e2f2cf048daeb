package com.hb.adcore.utils.common;

import android.content.Context;
import android.os.Build;

/** Stand-in for the ad SDK's emulator check (not served). */
public class PhoneCheckUtils {
    public static boolean checkEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.MODEL.contains("Emulator");
    }
}
