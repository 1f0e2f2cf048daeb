package com.amap.api.services.weather;

/** Stand-in for AMap's live weather result (AMap's servers can't be had here): the live weather, or null when the place is unknown. */
public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
