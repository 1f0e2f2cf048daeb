package com.hb.adcore.utils.common;

/** Stand-in for the ad SDK's runtime state (not served). */
public class AppConfig {
    /** The first risk-check result of this run; empty until one arrives. */
    public static String hCheckJson = "";
}
