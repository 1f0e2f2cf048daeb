package com.amap.api.services.weather;

import com.amap.data.AMapData;

/** Stand-in for AMap's live weather (AMap's servers can't be had here): one district's row of AMapData. */
public class LocalWeatherLive {
    private final AMapData.Weather row;

    LocalWeatherLive(AMapData.Weather row) {
        this.row = row;
    }

    public String getProvince() {
        return row.province;
    }

    public String getCity() {
        return row.district;
    }

    public String getAdCode() {
        return row.adcode;
    }

    public String getWeather() {
        return row.weather;
    }

    public String getTemperature() {
        return row.temperature;
    }

    public String getWindDirection() {
        return row.windDirection;
    }

    public String getWindPower() {
        return row.windPower;
    }

    public String getHumidity() {
        return row.humidity;
    }

    /**
     * Every row keeps the same fixed report time, while AMap reports the time of its latest
     * observation.
     */
    public String getReportTime() {
        return row.reportTime;
    }
}
