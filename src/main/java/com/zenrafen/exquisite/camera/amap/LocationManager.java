/*
 * Owns the AMap location client and the state built from its fixes: the stored fix, the city, the
 * selected POI and the weather text. startLocation builds and starts the client with
 * LocationChangeHandler as its callback, and that handler fills lastLocation and calls searchPoi.
 * POI results come back through PoiSearchHandler, which measures distances with distanceMeters and
 * may call selectPoi. Weather results come back through WeatherSearchHandler. One
 * LocationPoiListener at a time receives fixes and POI lists, handed over through takeListener.
 * selectPoi and the weather handler also push their values to the watermark service taken from
 * Koin.
 */
package com.zenrafen.exquisite.camera.amap;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationManager implements org.koin.core.component.KoinComponent {
    public final Context context;
    /**
     * Holds an empty string until the first good fix supplies its city.
     */
    public final MutableStateFlow<String> cityFlow;
    /**
     * Null until a POI is chosen, and PoiSearchHandler auto-selects only while it is still null.
     */
    public final MutableStateFlow<PoiEntity> selectedPoi;
    public final MutableStateFlow<String> searchKeywordFlow;
    /**
     * The watermark service is resolved from Koin the first time getValue is called.
     */
    public final kotlin.Lazy lazyService;
    /**
     * Null until the first good fix; distanceMeters and searchPoi both read it, and searchPoi does
     * nothing while it is null.
     */
    public AMapLocation lastLocation;
    public final LocationChangeHandler locationHandler;
    public LocationPoiListener listener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption clientOption;
    public boolean ready;
    public boolean started;
    public final WeatherSearchHandler weatherHandler;

    // Great-circle distance in metres from the last known location
    public final int distanceMeters(double lat2, double lon2) {
        // Converts degrees to radians by multiplying by pi/180 and uses the haversine formula,
        // with a as the squared half-chord.
        double lat1 = this.lastLocation.getLatitude() * 3.141592653589793 / 180.0;
        double lon1 = this.lastLocation.getLongitude() * 3.141592653589793 / 180.0;
        double two = 2;
        double halfLonDistance = (lon2 * 3.141592653589793 / 180.0 - lon1) / two;
        double sinHalfLon = Math.sin(halfLonDistance);
        double sinHalfLonSquared = Math.sin(halfLonDistance) * sinHalfLon;
        double cosLat1 = Math.cos(lat1);
        double cosProduct = Math.cos(lat2 * 3.141592653589793 / 180.0) * cosLat1;
        double a = Math.pow(Math.sin((lat2 * 3.141592653589793 / 180.0 - lat1) / two), 2) + cosProduct * sinHalfLonSquared;
        // The central angle 2·atan2(√a, √(1−a)) times 6371 km, in metres, truncated toward zero.
        // For example, a point 0.01° due north gives about 1111.9 m, returned as 1111.
        return (int) (Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * two * 6371.0 * 1000.0);
    }

    /**
     * A linear scan for the smallest distance, where a tie keeps the earlier entry. An empty list
     * selects nothing.
     */
    public final void findNearestPoi(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                PoiEntity nearest = (PoiEntity) iterator.next();
                int minDistance = this.distanceMeters(nearest.getLatitude(), nearest.getLongitude());

                while (iterator.hasNext()) {
                    PoiEntity candidate = (PoiEntity) iterator.next();
                    int distance = this.distanceMeters(candidate.getLatitude(), candidate.getLongitude());
                    if (minDistance > distance) {
                        nearest = candidate;
                        minDistance = distance;
                    }
                }
                // The POI is chosen only within 500 m. If the nearest one is 620 m away,
                // selectedPoi keeps its old value.
                if (minDistance <= 500) {
                    this.selectPoi(nearest);
                }
            }
        }
    }

    public final void selectPoi(PoiEntity poi) {
        // Each call starts a coroutine in a new IO scope that publishes the POI and writes it into
        // the current watermark's address.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { this.selectedPoi.setValue(poi); ((com.zenrafen.exquisite.camera.ui.water.WaterMarkManager) this.lazyService.getValue()).updateCurrentWaterMarkAddress(poi); return kotlin.Unit.INSTANCE; });
    }

    /**
     * started is set only once the client has started, so a start that throws is tried again by
     * later calls.
     */
    public final void startLocation() {
        if (!this.started) {
            // The privacy consent calls are made on every attempt, before a client is created.
            AMapLocationClient.updatePrivacyShow(this.context, true, true);
            AMapLocationClient.updatePrivacyAgree(this.context, true);

            try {
                // The old client is detached and destroyed before a new one is built, so it no
                // longer reports to the shared handler.
                AMapLocationClient previousClient = this.locationClient;
                if (previousClient != null) {
                    this.locationClient = null;
                    previousClient.onDestroy();
                }
                this.locationClient = new AMapLocationClient(this.context);
                this.clientOption = new AMapLocationClientOption();
                AMapLocationClientOption option = this.clientOption;
                // Asks for high-accuracy fixes every 1000 ms, rejects mock locations and turns off
                // the location cache.
                option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setInterval(1000L);
                option.setMockEnable(false);
                option.setLocationCacheEnable(false);
                AMapLocationClient client = this.locationClient;
                if (client != null) {
                    client.setLocationOption(this.clientOption);
                }

                client = this.locationClient;
                if (client != null) {
                    client.setLocationListener(this.locationHandler);
                }

                try {
                    // Stops and then starts the client, with the listener already set so the first
                    // fix reaches the handler.
                    AMapLocationClient runningClient = this.locationClient;
                    if (runningClient != null) {
                        runningClient.stopLocation();
                    }

                    runningClient = this.locationClient;
                    if (runningClient != null) {
                        runningClient.startLocation();
                        // Set only after startLocation returns without throwing. Either catch
                        // below leaves started false.
                        this.started = true;
                        return;
                    }

                } catch (Exception e) {
                    Log.e("AmapError", "location Error, Exception:" + e);
                }
            } catch (Exception e) {
                Log.e("AmapError", "location Error, Exception:" + e);
            }

        }
    }


    /** The screens holding the listener slot, the latest last. */
    private final java.util.ArrayList<LocationPoiListener> holders = new java.util.ArrayList<>();

    /**
     * Gives the one listener slot to [screen] while [owner] lives; when it is destroyed the slot
     * goes back to the latest screen still holding it (e.g. the capture screen once the place
     * screen is closed).
     */
    public final void takeListener(androidx.lifecycle.LifecycleOwner owner, LocationPoiListener screen) {
        // A screen may be added more than once, and each call adds its own entry and its own
        // observer.
        this.holders.add(screen);
        this.listener = screen;
        owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner source) {
                // lastIndexOf removes only the newest entry for this screen. If the capture screen
                // and then the place screen take the slot, closing the place screen hands the slot
                // back to the capture screen.
                holders.remove(holders.lastIndexOf(screen));
                listener = holders.isEmpty() ? null : holders.get(holders.size() - 1);
            }
        });
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public LocationManager(Context context) {
        super();
        this.context = context;

        // Koin returns a Lazy, so the service is not resolved at construction.
        this.lazyService = org.koin.java.KoinJavaComponent.inject(com.zenrafen.exquisite.camera.ui.water.WaterMarkManager.class, null, null);

        this.cityFlow = StateFlowKt.MutableStateFlow("");
        this.selectedPoi = StateFlowKt.MutableStateFlow(null);
        this.searchKeywordFlow = StateFlowKt.MutableStateFlow("");
        // Both handlers keep a back-reference to this manager and read and write its fields
        // directly.
        this.locationHandler = new LocationChangeHandler(this);
        this.weatherHandler = new WeatherSearchHandler(this);
    }

    /**
     * Runs an asynchronous POI search around lastLocation, and results arrive in PoiSearchHandler.
     * Bit 1 of flag resets keyWord to an empty string and bit 2 resets poiType to 0, so flag 3
     * clears both arguments.
     */
    public static void searchPoi(LocationManager locationManager, String keyWord, int poiType, int flag) {
        try {
            if ((flag & 1) != 0) {
                keyWord = "";
            }

            if ((flag & 2) != 0) {
                poiType = 0;
            }

            AMapLocation location = locationManager.lastLocation;
            if (location == null) {
                return;
            }

            String poiTypeCode = "";
            // Types 1 to 8 each map to a fixed type code. Any other value, 0 included, leaves the
            // type code empty.
            switch (poiType) {
                case 1 -> poiTypeCode = "190300";
                case 2 -> poiTypeCode = "120300";
                case 3 -> poiTypeCode = "060000";
                case 4 -> poiTypeCode = "120201";
                case 5 -> poiTypeCode = "050000";
                case 6 -> poiTypeCode = "010100";
                case 7 -> poiTypeCode = "010400";
                case 8 -> poiTypeCode = "100100";
                default -> {
                }
            }

            String cityCode = location.getCity();
            PoiSearch.Query query = new PoiSearch.Query(keyWord, poiTypeCode, cityCode);
            // Requests only the first page of 25 results, within a 2000 m circle around the stored
            // fix and scoped to its city.
            query.setPageSize(25);
            query.setPageNum(0);
            PoiSearch poiSearch = new PoiSearch(locationManager.context, query);
            double latitude = locationManager.lastLocation.getLatitude();
            AMapLocation lastLocation = locationManager.lastLocation;
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, lastLocation.getLongitude()), 2000));
            // The handler keeps the keyword so that it can send the results to onNearbyPoisFound
            // or to onKeywordPoisFound.
            poiSearch.setOnPoiSearchListener(new PoiSearchHandler(locationManager, keyWord));
            poiSearch.searchPOIAsyn();
        } catch (Throwable th) {
            // Any Throwable, checked ones included, reaches the caller unchanged and is not
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }

}
