package com.amap.api.location;

/** Stand-in for AMap's location options (AMap's servers can't be had here): mode picks the Android provider, SignIn asks for one fix. */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000L;
    boolean mockEnable = true;
    boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    /** As in AMap, SignIn means a single, high-accuracy fix. */
    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        if (purpose == AMapLocationPurpose.SignIn) {
            onceLocation = true;
            mode = AMapLocationMode.Hight_Accuracy;
        }
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(interval, 1000L);
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean enable) {
        this.mockEnable = enable;
        return this;
    }

    /** There is no cache of fixes here, so this changes nothing. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        return this;
    }
}
