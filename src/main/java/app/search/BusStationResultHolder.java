/*
 * Pairs a bus station search result with its listener so both can be passed as one object.
 */
package app.search;

import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;

public final class BusStationResultHolder {
    public BusStationSearch.OnBusStationSearchListener listener;
    public BusStationResult result;
}
