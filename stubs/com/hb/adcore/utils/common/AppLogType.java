package com.hb.adcore.utils.common;

/** Stand-in for the ad SDK's log event names (not served). */
public enum AppLogType {
    tsdp, tsrt, tsud, tset, tsad;

    public String getEventName() {
        return name();
    }
}
