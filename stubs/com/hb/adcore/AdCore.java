package com.hb.adcore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.hb.adcore.ad.call.InitPolicyCallback;
import com.hb.adcore.config.AdConfig;
import com.hb.adcore.utils.AdCoreMmkvUtil;

/**
 * Stand-in for the ad SDK's entry point (the SDK and its ad servers can't be had here). It keeps
 * the config the app hands it; no ad ever loads or fills.
 */
public class AdCore {
    private static final AdCore INSTANCE = new AdCore();

    private Application application;
    private AdConfig config;

    public static AdCore getInstance() {
        return INSTANCE;
    }

    public void init(Application application, AdConfig config) {
        this.application = application;
        this.config = config;
    }

    public AdConfig getAdCoreConfig() {
        return config;
    }

    public Application getAdCoreApplication() {
        return application;
    }

    public Context getAdCoreContext() {
        return application;
    }

    public void setTestMc(String mc) {
    }

    public void setTestMcSub(String mcSub) {
    }

    /** An interstitial ad: none fills. */
    public void insertLoad(Activity activity) {
    }

    /** A native ad into the container: none fills, the container stays empty. */
    public void nativeLoad(Activity activity, FrameLayout container) {
    }

    /** Hands on to the callback once the user has agreed to the policy, as the SDK does. */
    public void initPolicyLoad(Activity activity, InitPolicyCallback callback) {
        if (AdCoreMmkvUtil.getBoolean("agreementagreed", false)) {
            callback.onAgree();
        }
    }
}
