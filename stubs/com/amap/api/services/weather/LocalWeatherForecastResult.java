package com.amap.api.services.weather;

/** Stand-in for AMap's forecast result (AMap's servers can't be had here): forecasts are not served, so it carries nothing. */
public class LocalWeatherForecastResult {
    LocalWeatherForecastResult() {
    }
}
