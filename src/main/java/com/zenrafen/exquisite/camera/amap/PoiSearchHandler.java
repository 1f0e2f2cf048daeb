/*
 * Receives POI search results started by LocationManager.searchPoi. On a success code it sets each
 * item's distance from the stored fix. It then routes the list by the keyword it was built with:
 * an empty keyword means a nearby search, and any other keyword means a keyword search. A nearby
 * search may also select the first POI when none is selected yet.
 */
package com.zenrafen.exquisite.camera.amap;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Iterator;

public final class PoiSearchHandler implements PoiSearch.OnPoiSearchListener {
    public final LocationManager manager;
    public final String keyWord;

    public PoiSearchHandler(LocationManager manager, String str) {
        this.manager = manager;
        this.keyWord = str;
    }

    @Override
    public final void onPoiItemSearched(PoiItem p0, int p1) {
        // Single-item lookups are not used; only the null check runs.
        Intrinsics.checkNotNullParameter(p0, "p0");

    }

    @Override
    public final void onPoiSearched(PoiResult result, int code) {
        Intrinsics.checkNotNullParameter(result, "p0");

        // Only code 1000 is treated as success. Any other code is logged, and the listener is not
        // called.
        if (code == 1000) {
            Iterator iterator = result.getPois().iterator();

            while (iterator.hasNext()) {
                PoiItem poi = (PoiItem) iterator.next();
                LocationManager locationManager = this.manager;
                // Each item's distance is measured from lastLocation and written onto the item, so
                // the listener receives lists that already carry distances.
                poi.setDistance(locationManager.distanceMeters(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
            }

            LocationPoiListener listener;
            // Only an exact empty string counts as a nearby search. A null keyword goes to the
            // keyword branch.
            if (Intrinsics.areEqual(this.keyWord, "")) {
                // Auto-selection happens only while nothing is selected, so a POI already chosen
                // is not replaced by later nearby searches.
                if (result.getPois().size() > 0 && this.manager.selectedPoi.getValue() == null) {
                    LocationManager locationManager = this.manager;
                    Object e = result.getPois().get(0);
                    Intrinsics.checkNotNullExpressionValue(e, "get(...)");
                    locationManager.selectPoi(PoiEntityMapper.toPoiEntity((PoiItem) e));
                }
                listener = this.manager.listener;
                if (listener != null) {
                    ArrayList list = result.getPois();
                    Intrinsics.checkNotNullExpressionValue(list, "getPois(...)");
                    listener.onNearbyPoisFound(list);
                }
            } else {
                listener = this.manager.listener;
                if (listener != null) {
                    ArrayList list2 = result.getPois();
                    Intrinsics.checkNotNullExpressionValue(list2, "getPois(...)");
                    listener.onKeywordPoisFound(list2);
                }
            }

            Log.e("LocationManager", "onPoiSearched: 查询成功：" + result.getPois());
        } else {
            Log.e("LocationManager", "onPoiSearched: 查询失败");
        }
    }
}
