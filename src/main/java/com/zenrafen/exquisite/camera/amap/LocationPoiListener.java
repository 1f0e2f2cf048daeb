/*
 * Callback contract for the screen that holds LocationManager's listener slot: it receives good
 * location fixes and the POI lists from nearby and keyword searches.
 */
package com.zenrafen.exquisite.camera.amap;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public interface LocationPoiListener {
    void onNearbyPoisFound(ArrayList<PoiItem> nearByPoiItems);
    void onKeywordPoisFound(ArrayList<PoiItem> keywordPoiItems);
    //定位回调
    void onLocationChanged(AMapLocation aMapLocation);
}
