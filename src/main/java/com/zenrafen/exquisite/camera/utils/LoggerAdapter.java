/*
 * Passes a format strategy to AndroidLogAdapter and adds nothing else.
 */
package com.zenrafen.exquisite.camera.utils;

public final class LoggerAdapter extends com.orhanobut.logger.AndroidLogAdapter {
    public LoggerAdapter(com.orhanobut.logger.FormatStrategy config) {
        super(config);
    }
}
