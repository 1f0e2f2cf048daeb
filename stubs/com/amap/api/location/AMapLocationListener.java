package com.amap.api.location;

/** Stand-in for AMap's location callback (AMap's servers can't be had here): receives each fix or failure. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
