package com.amap.api.location;

import android.location.Location;

import com.amap.data.AMapData;

/** Stand-in for AMap's located fix (AMap's servers can't be had here): an Android fix plus the address of the nearest place in AMapData. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    public static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;

    private final int errorCode;
    private final String errorInfo;
    private String province = "", city = "", cityCode = "", district = "", adCode = "", address = "", poiName = "";

    /** A good fix, placed by the nearest data place (address fields stay empty outside the data). */
    AMapLocation(Location fix) {
        super(fix);
        errorCode = LOCATION_SUCCESS;
        errorInfo = "success";
        AMapData.Place p = AMapData.nearest(fix.getLatitude(), fix.getLongitude());
        if (p != null) {
            province = p.province;
            city = p.city;
            cityCode = p.cityCode;
            district = p.district;
            adCode = p.adcode;
            address = p.province + (p.province.equals(p.city) ? "" : p.city) + p.district + p.address + "靠近" + p.name;
            poiName = p.name;
        }
    }

    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
