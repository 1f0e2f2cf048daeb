package com.hb.adcore.utils.common;

import com.hb.adcore.bean.AppConfigBean;

/**
 * Stand-in for the ad SDK's remote config (not served; its server can't be had). It answers a
 * config with platformAudit 0 (under review: no ads, straight to the app) and every ad ratio 0, so
 * the app's own gates decide.
 */
public class AppConfigUtil {
    private static final AppConfigBean CONFIG = new AppConfigBean(0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0, 0);

    public static AppConfigBean getAppConfig() {
        return CONFIG;
    }
}
