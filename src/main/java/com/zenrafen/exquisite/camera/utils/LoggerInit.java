package com.zenrafen.exquisite.camera.utils;

public abstract class LoggerInit {

    public static final int logLevel;

    static {
        logLevel = 0;
        // This runs once, on first use of this class. Until then no adapter is registered, and
        // logLevel is always 0.
        b5.e_2 builder = new b5.e_2();
        builder.a = 0;
        builder.b = 5;
        builder.e = "HNCJLogger";
        builder.c = true;
        if (builder.d == null) {
            builder.d = new com.zenrafen.exquisite.camera.ui.water.d(10);
        }
        b5.e_2 config = new b5.e_2(builder);
        LoggerAdapter logCatLogAdapter = new LoggerAdapter(config);
        // Register the adapter with the global logger
        b5.c.a.b.add(logCatLogAdapter);

    }

}
