package com.hb.adcore.manager;

/** Stand-in for the ad SDK's network initialisation (not served): there are no ad networks to start. */
public class SdkInitComManager {
    public static void init(boolean agreed) {
    }

    public static void initSDK() {
    }

    public static void initHCheck() {
    }
}
