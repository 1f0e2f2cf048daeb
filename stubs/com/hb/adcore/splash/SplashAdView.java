package com.hb.adcore.splash;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's splash view contract (not served), which the app implements. */
public interface SplashAdView {
    View createContentView(Activity activity);

    FrameLayout findSplashContainer();

    void startProgressAnimation(Activity activity);

    void cancelProgressAnimation();

    void removeAllViewsInContainer();
}
