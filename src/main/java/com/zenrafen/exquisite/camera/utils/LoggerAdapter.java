package com.zenrafen.exquisite.camera.utils;

public final class LoggerAdapter extends b5.a_2 {
    /**
     * This only forwards the config to the superclass constructor.
     */
    public LoggerAdapter(b5.e_2 config) {
        super(config);
    }
}
