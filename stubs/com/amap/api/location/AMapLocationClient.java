package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AMap's location client (AMap's servers can't be had here): fixes come from Android's LocationManager on the main looper. */
public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener fixes = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            deliver(fix);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** As in AMap, the client refuses to exist before the privacy text was shown and agreed to. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy not shown or not agreed: call updatePrivacyShow and updatePrivacyAgree first");
        }
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        // Device_Sensors and Hight_Accuracy both use only the GPS provider in this stub, so no fix
        // comes where satellites can't be seen, whereas AMap's high-accuracy mode also locates by
        // network and returns whichever fix is better.
        String provider = option.mode == AMapLocationClientOption.AMapLocationMode.Battery_Saving
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        try {
            manager.requestLocationUpdates(provider, option.interval, 0f, fixes, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            fail(provider, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            fail(provider, AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，" + provider + "不可用");
        }
    }

    public void stopLocation() {
        if (!started) return;
        manager.removeUpdates(fixes);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location fix) {
        if (option.onceLocation) stopLocation();
        AMapLocation result = !option.mockEnable && fix.isFromMockProvider()
                ? new AMapLocation(fix.getProvider(), AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "定位结果被模拟导致定位失败")
                : new AMapLocation(fix);
        if (listener != null) listener.onLocationChanged(result);
    }

    private void fail(String provider, int code, String info) {
        AMapLocation result = new AMapLocation(provider, code, info);
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(result);
        });
    }
}
