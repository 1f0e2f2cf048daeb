package com.umeng.analytics;

/** Stand-in for the Umeng analytics entry point the app calls (analytics is not rebuilt): page events are dropped. */
public class MobclickAgent {
    public static void onPageStart(String page) {
    }
}
