package com.hb.adcore.ad;

/** Stand-in for the ad SDK's state holder (not served): the ad networks are never started. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public boolean sStart;

    public static AdManager getInstance() {
        return INSTANCE;
    }
}
