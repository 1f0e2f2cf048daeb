package com.hb.adcore.ad.admanager;

/** Stand-in for the ad SDK's splash callback (not served). */
public interface SplashCallback {
    void adShow();

    void adClick();

    void adClose();

    void adLoaded();

    void adLoadedFail();
}
