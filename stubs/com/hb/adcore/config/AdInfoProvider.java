package com.hb.adcore.config;

/** Stand-in for the ad SDK's ad ids (not served). */
public class AdInfoProvider {
    public String appId;
    public String splashAdID;
    public String nativeAdID;
    public String interstitialAdID;
    public String rewardAdID;
}
