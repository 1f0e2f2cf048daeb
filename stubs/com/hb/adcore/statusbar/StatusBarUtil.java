package com.hb.adcore.statusbar;

import android.view.View;
import android.view.Window;

/** Stand-in for the ad SDK's status bar helper (not served): dark status bar icons. */
public class StatusBarUtil {
    public static void setDarkMode(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
