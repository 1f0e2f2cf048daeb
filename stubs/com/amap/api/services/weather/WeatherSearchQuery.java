package com.amap.api.services.weather;

/** Stand-in for AMap's weather query (AMap's servers can't be had here): a district, city or adcode and live/forecast. */
public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    final String city;
    final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }
}
