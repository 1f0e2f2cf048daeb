package com.hb.adcore.ad.admanager;

/**
 * Stand-in for the ad SDK's splash manager (the tree's copy calls the unserved Pangle SDK and
 * stays out of the build): no splash ad is ever loaded.
 */
public class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();

    /** 0 not loaded, 1 loading, 2 failed. */
    public int loadAdState;
    public Object mSplashAd;

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }
}
