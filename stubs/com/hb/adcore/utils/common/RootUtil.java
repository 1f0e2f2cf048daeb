package com.hb.adcore.utils.common;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

/** Stand-in for the ad SDK's device checks (not served). */
public class RootUtil {
    public static boolean isOpenDevelopmentSetting(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static boolean isUSBDebugSetting(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public static boolean isDeviceRooted() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the adb daemon is running. */
    public static boolean isAdbd(Context context) {
        return "running".equals(System.getProperty("init.svc.adbd"));
    }
}
