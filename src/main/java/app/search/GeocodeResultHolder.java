/*
 * Pairs a geocode result with the geocode search listener that receives it.
 */
package app.search;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;

public final class GeocodeResultHolder {
    public GeocodeSearch.OnGeocodeSearchListener listener;
    public GeocodeResult result;
}
