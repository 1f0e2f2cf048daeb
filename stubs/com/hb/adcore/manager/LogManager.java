package com.hb.adcore.manager;

/** Stand-in for the ad SDK's event log (not served): its server can't be had; events are dropped. */
public class LogManager {
    public static void sendAppLog(String event, String key, String value, String extra) {
    }
}
