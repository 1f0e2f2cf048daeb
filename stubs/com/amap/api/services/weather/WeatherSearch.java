package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.data.AMapData;

/** Stand-in for AMap's weather search (AMap's servers can't be had here): live weather from AMapData, answered on the main looper. */
public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) throws AMapException {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    /** Live queries get code 1000 (a null live result for an unknown place); bad queries and forecasts, which are not served, get 1901. */
    public void searchWeatherAsyn() {
        WeatherSearchQuery q = query;
        boolean valid = q != null && q.city != null && !q.city.trim().isEmpty();
        Handler main = new Handler(Looper.getMainLooper());
        if (valid && q.type == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
            AMapData.Weather row = AMapData.weather(q.city.trim());
            LocalWeatherLiveResult result = new LocalWeatherLiveResult(row == null ? null : new LocalWeatherLive(row));
            main.post(() -> {
                if (listener != null) listener.onWeatherLiveSearched(result, AMapException.CODE_AMAP_SUCCESS);
            });
        } else if (valid && q.type == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
            // AMap's SDK answers forecast queries from its servers, but here every forecast query
            // fails, with the invalid-parameter code and an empty result.
            main.post(() -> {
                if (listener != null) {
                    listener.onWeatherForecastSearched(new LocalWeatherForecastResult(), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                }
            });
        } else {
            main.post(() -> {
                if (listener != null) {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(null), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                }
            });
        }
    }
}
