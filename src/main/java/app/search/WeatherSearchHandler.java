/*
 * Builds the request string for a weather query and parses the JSON reply into a weather object,
 * with searchType choosing the kind. A searchType of 0 asks for forecasts with extensions=all and
 * reads "forecasts" into a LocalWeatherForecast. Any other value asks for live weather with
 * extensions=base and reads "lives" into a LocalWeatherLive. Because searchType is fixed at
 * construction, parseResponse always reads the shape that getRequestParams asked for. Only the
 * first entry of either array is read.
 */
package app.search;

import android.content.Context;
import android.os.Parcelable;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherSearchHandler extends BaseSearchHandler
{
    /**
     * 0 selects the forecast request and parser; every other value selects the live-weather ones.
     */
    public final int searchType;
    public Parcelable result;
    
    public WeatherSearchHandler(final Context context, final WeatherSearchQuery weatherSearchQuery, final int searchType) {
        super(0, context, weatherSearchQuery);
        this.searchType = searchType;
        switch (searchType) {
            default: {
                new LocalWeatherForecast();
                break;
            }
            case 1: {
                new LocalWeatherLive();
                break;
            }
        }
    }
    
    @Override
    public final Object parseResponse(final String s) throws AMapException {
        LocalWeatherForecast localWeatherForecast = null;
        switch (this.searchType) {
            case 0: {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    Object localWeatherLive = localWeatherForecast;
                    // Without a "forecasts" key the method returns null. With it, the method
                    // returns a LocalWeatherForecast even when the array is empty or its first
                    // item is not an object, and in that case no fields are set.
                    if (jsonObject.has("forecasts")) {
                        final LocalWeatherForecast localWeatherForecast2 = new LocalWeatherForecast();
                        final JSONArray jsonArray = jsonObject.getJSONArray("forecasts");
                        localWeatherForecast = localWeatherForecast2;
                        if (jsonArray != null) {
                            localWeatherForecast = localWeatherForecast2;
                            if (jsonArray.length() > 0) {
                                // Only the first forecast is read; later entries are ignored.
                                final JSONObject optJSONObject = jsonArray.optJSONObject(0);
                                localWeatherForecast = localWeatherForecast2;
                                if (optJSONObject != null) {
                                    localWeatherForecast2.setCity(JsonFields.getString("city", optJSONObject));
                                    localWeatherForecast2.setAdCode(JsonFields.getString("adcode", optJSONObject));
                                    localWeatherForecast2.setProvince(JsonFields.getString("province", optJSONObject));
                                    localWeatherForecast2.setReportTime(JsonFields.getString("reporttime", optJSONObject));
                                    localWeatherForecast = localWeatherForecast2;
                                    // The daily list is attached only when "casts" exists. If it
                                    // is present but empty or not an array, an empty list is
                                    // attached; without the key, no list is set at all.
                                    if (optJSONObject.has("casts")) {
                                        final ArrayList<LocalDayWeatherForecast> list = new ArrayList<LocalDayWeatherForecast>();
                                        final JSONArray optJSONArray = optJSONObject.optJSONArray("casts");
                                        localWeatherForecast = localWeatherForecast2;
                                        if (optJSONArray != null) {
                                            localWeatherForecast = localWeatherForecast2;
                                            if (optJSONArray.length() > 0) {
                                                int n = 0;
                                                // Items that are not objects are skipped, so the
                                                // list can be shorter than the array; casts of
                                                // [object, 5, object] yield two daily entries.
                                                while (true) {
                                                    localWeatherForecast = localWeatherForecast2;
                                                    if (n >= optJSONArray.length()) {
                                                        break;
                                                    }
                                                    final LocalDayWeatherForecast localDayWeatherForecast = new LocalDayWeatherForecast();
                                                    final JSONObject optJSONObject2 = optJSONArray.optJSONObject(n);
                                                    if (optJSONObject2 != null) {
                                                        localDayWeatherForecast.setDate(JsonFields.getString("date", optJSONObject2));
                                                        localDayWeatherForecast.setWeek(JsonFields.getString("week", optJSONObject2));
                                                        localDayWeatherForecast.setDayWeather(JsonFields.getString("dayweather", optJSONObject2));
                                                        localDayWeatherForecast.setNightWeather(JsonFields.getString("nightweather", optJSONObject2));
                                                        localDayWeatherForecast.setDayTemp(JsonFields.getString("daytemp", optJSONObject2));
                                                        localDayWeatherForecast.setNightTemp(JsonFields.getString("nighttemp", optJSONObject2));
                                                        localDayWeatherForecast.setDayWindDirection(JsonFields.getString("daywind", optJSONObject2));
                                                        localDayWeatherForecast.setNightWindDirection(JsonFields.getString("nightwind", optJSONObject2));
                                                        localDayWeatherForecast.setDayWindPower(JsonFields.getString("daypower", optJSONObject2));
                                                        localDayWeatherForecast.setNightWindPower(JsonFields.getString("nightpower", optJSONObject2));
                                                        list.add(localDayWeatherForecast);
                                                    }
                                                    ++n;
                                                }
                                            }
                                        }
                                        // localWeatherForecast refers to the object created above
                                        // at this point, so the list lands on the returned result.
                                        localWeatherForecast.setWeatherForecast(list);
                                        return localWeatherForecast;
                                    }
                                }
                            }
                        }
                        localWeatherLive = localWeatherForecast;
                    }
                    return localWeatherLive;
                }
                catch (JSONException ex) {
                    // Malformed JSON does not yield null; the parse ends by throwing what the
                    // a_2.l call returns, built from the JSONException and these texts.
                    throw com.umeng.commonsdk.a_2.l(ex, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
            }
            default: {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    // Same rule as forecasts: null when "lives" is absent, otherwise a
                    // LocalWeatherLive that stays blank when the array is empty or its first entry
                    // is not an object.
                    LocalWeatherLive localWeatherLive = null;
                    if (jsonObject.has("lives")) {
                        localWeatherLive = new LocalWeatherLive();
                        final JSONArray optJSONArray = jsonObject.optJSONArray("lives");
                        if (optJSONArray != null && optJSONArray.length() > 0) {
                            // Only the first live report is read.
                            final JSONObject optJSONObject = optJSONArray.optJSONObject(0);
                            if (optJSONObject != null) {
                                localWeatherLive.setAdCode(JsonFields.getString("adcode", optJSONObject));
                                localWeatherLive.setProvince(JsonFields.getString("province", optJSONObject));
                                localWeatherLive.setCity(JsonFields.getString("city", optJSONObject));
                                localWeatherLive.setWeather(JsonFields.getString("weather", optJSONObject));
                                localWeatherLive.setTemperature(JsonFields.getString("temperature", optJSONObject));
                                localWeatherLive.setWindDirection(JsonFields.getString("winddirection", optJSONObject));
                                localWeatherLive.setWindPower(JsonFields.getString("windpower", optJSONObject));
                                localWeatherLive.setHumidity(JsonFields.getString("humidity", optJSONObject));
                                localWeatherLive.setReportTime(JsonFields.getString("reporttime", optJSONObject));
                            }
                        }
                    }
                    return localWeatherLive;
                }
                catch (JSONException ex) {
                    // The live branch passes the same message texts as the forecast branch.
                    throw com.umeng.commonsdk.a_2.l(ex, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
                }
            }
        }
    }
    
    /**
     * The two branches differ only in extensions. A forecast for the city Beijing gives
     * output=json&city=Beijing&extensions=all&key=<key>, and live weather gives the same string
     * with extensions=base.
     */
    @Override
    public final String getRequestParams() {
        switch (this.searchType) {
            case 0: {
                final StringBuffer sb = new StringBuffer();
                sb.append("output=json");
                final String city = ((WeatherSearchQuery)this.query).getCity();
                // When JsonFields.isEmpty reports the city empty, the city parameter is left out
                // and the string goes straight from output=json to &extensions; otherwise the city
                // is URL-encoded by UrlEncoder.
                if (!JsonFields.isEmpty(city)) {
                    sb.append("&city=").append(UrlEncoder.encode(city));
                }
                sb.append("&extensions=all");
                // The key is read through DeviceInfo.getKey on every call and appended without
                // further encoding.
                sb.append("&key=" + DeviceInfo.getKey(this.context));
                return sb.toString();
            }
            default: {
                final StringBuffer sb2 = new StringBuffer();
                sb2.append("output=json");
                final String city2 = ((WeatherSearchQuery)this.query).getCity();
                if (!JsonFields.isEmpty(city2)) {
                    sb2.append("&city=").append(UrlEncoder.encode(city2));
                }
                sb2.append("&extensions=base");
                sb2.append("&key=" + DeviceInfo.getKey(this.context));
                return sb2.toString();
            }
        }
    }
}
