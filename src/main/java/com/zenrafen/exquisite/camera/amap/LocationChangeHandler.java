/*
 * Turns each location fix from the AMap client into shared state on the LocationManager and starts
 * the searches that depend on it. Fixes with a non-zero error code are only logged, and a null fix
 * is ignored. The first good fix is stored as lastLocation, publishes its city to cityFlow, starts
 * a nearby POI search and asks for the district's weather. Later fixes replace the stored one only
 * when the POI name changes. Every good fix, the first included, is passed on to the current
 * listener.
 */
package com.zenrafen.exquisite.camera.amap;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationChangeHandler implements AMapLocationListener {
    public final LocationManager manager;

    public LocationChangeHandler(LocationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        LocationManager locationManager = this.manager;

        // Throws if the handler was built with a null manager, before any fix is read.
        Intrinsics.checkNotNullParameter(locationManager, "this$0");

        int errorCode;
        if (location != null) {
            errorCode = location.getErrorCode();
            if (errorCode == 0) {
                AMapLocation mLastLocation = locationManager.lastLocation;
                // lastLocation is null only before the first good fix, so this branch and both
                // searches run once per manager.
                if (mLastLocation == null) {
                    locationManager.lastLocation = location;
                    MutableStateFlow<String> mutableStateFlow = locationManager.cityFlow;
                    String city = location.getCity();
                    Intrinsics.checkNotNullExpressionValue(city, "getCity(...)");
                    mutableStateFlow.setValue(city);
                    // Flag 3 sets both reset bits, so the search runs with an empty keyword and
                    // type 0, which PoiSearchHandler treats as a nearby search.
                    LocationManager.searchPoi(locationManager, null, 0, 3);
                    AMapLocation mlocation = locationManager.lastLocation;
                    if (mlocation != null) {
                        // A failure to build the weather search is logged and caught here, so the
                        // listener below is still told of the fix.
                        WeatherSearchQuery mquery = new WeatherSearchQuery(mlocation.getDistrict(), 1);
                        try {
                        WeatherSearch mWeatherSearch = new WeatherSearch(locationManager.context);
                        mWeatherSearch.setOnWeatherSearchListener(locationManager.weatherHandler);
                        mWeatherSearch.setQuery(mquery);
                        mWeatherSearch.searchWeatherAsyn();
                        } catch (AMapException e) {
                            Log.e("AmapError", "weather Error, Exception:" + e);
                        }
                    }

                } else if (!Intrinsics.areEqual(location.getPoiName(), mLastLocation.getPoiName())) {
                    locationManager.lastLocation = location;
                }
                LocationPoiListener listener = locationManager.listener;
                if (listener != null) {
                    listener.onLocationChanged(location);
                }

            } else {
                // The message carries both the error code and the SDK's error text.
                StringBuilder sb = new StringBuilder();
                sb.append("location Error, ErrCode:");
                errorCode = location.getErrorCode();
                sb.append(errorCode);
                sb.append(", errInfo:");
                sb.append(location.getErrorInfo());
                Log.e("AmapError", sb.toString());
            }
        }
    }
}
