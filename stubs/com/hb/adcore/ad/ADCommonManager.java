package com.hb.adcore.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hb.adcore.ad.admanager.SplashCallback;

/** Stand-in for the ad SDK's ad loader (not served): no ad fills, so a splash load fails at once. */
public class ADCommonManager {
    private static final ADCommonManager INSTANCE = new ADCommonManager();

    public static ADCommonManager getInstance() {
        return INSTANCE;
    }

    public void oneKeyLoadSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        if (callback != null) {
            callback.adLoadedFail();
        }
    }

    public void oneKeyLoadNative(Activity activity, int type, ViewGroup container) {
    }
}
