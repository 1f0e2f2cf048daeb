/*
 * Receives the weather search started after the first good fix and acts only on the live-weather
 * callback. On a success result it builds a text of the weather and the temperature. A coroutine
 * on the IO dispatcher then stores that text on the manager and writes it into the current
 * watermark. Failed searches, or success results with no live data, are only logged, and forecast
 * results are ignored.
 */
package com.zenrafen.exquisite.camera.amap;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

public final class WeatherSearchHandler implements WeatherSearch.OnWeatherSearchListener {
    public final LocationManager manager;

    public WeatherSearchHandler(LocationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onWeatherLiveSearched(LocalWeatherLiveResult p0, int p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // 1000 is the only code treated as success. Other codes are logged together with the code.
        if (p1 == 1000) {
            if (p0.getLiveResult() != null) {
                // Joins the weather text, a space, the temperature and the degree sign, for
                // example a temperature of 25 gives "... 25℃".
                String weather = p0.getLiveResult().getWeather() + " " + p0.getLiveResult().getTemperature() + "℃";
                LocationManager locationManager = this.manager;
                // getClass is called only for its effect: it throws if the manager reference is
                // null.
                locationManager.getClass();
                Intrinsics.checkNotNullParameter(weather, "weather");
                // The text is kept in searchKeywordFlow and written into the watermark's weather rows.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { locationManager.searchKeywordFlow.setValue(weather); ((com.zenrafen.exquisite.camera.ui.water.WaterMarkManager) locationManager.lazyService.getValue()).updateCurrentWaterMarkWeather(weather); return kotlin.Unit.INSTANCE; });

            } else {
                Log.e("LocationManager", "onWeatherLiveSearched: 没有查询到天气");
            }
        } else {
            Log.e("LocationManager", "onWeatherLiveSearched: 没有查询到天气 errCode：" + p1);
        }
    }

    @Override
    public final void onWeatherForecastSearched(LocalWeatherForecastResult p0, int p1) {
        // Forecast results get the null check only, and nothing is stored.
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
