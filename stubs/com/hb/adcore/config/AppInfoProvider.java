package com.hb.adcore.config;

/** Stand-in for the ad SDK's app description (not served). */
public class AppInfoProvider {
    public String appChannel;
    public String appName;
    public String appVersionName;
    public String packageName;
    public String umengKey;
    public String agreementUser;
    public String agreementPrivacy;
    public boolean isFlutter;
    public boolean debug;
}
