package com.hb.adcore.config;

import com.hb.adcore.splash.SplashAdView;

/** Stand-in for the ad SDK's config (not served): what the app hands AdCore.init. */
public class AdConfig {
    public AppInfoProvider appInfoProvider;
    public AdInfoProvider adInfoProvider;
    public SplashAdView splashAdView;
}
