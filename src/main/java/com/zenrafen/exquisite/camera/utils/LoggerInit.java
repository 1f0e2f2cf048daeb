/*
 * On class initialization, builds a pretty format strategy with tag HNCJLogger, thread info and no
 * method lines, then registers it with the global Logger. This runs once, the first time the class
 * is initialized.
 */
package com.zenrafen.exquisite.camera.utils;

public abstract class LoggerInit {

    public static final int logLevel;

    static {
        logLevel = 0;
        com.orhanobut.logger.PrettyFormatStrategy.Builder builder = com.orhanobut.logger.PrettyFormatStrategy.newBuilder();
        builder.methodCount(0);
        builder.methodOffset(5);
        builder.tag("HNCJLogger");
        builder.showThreadInfo(true);
        com.orhanobut.logger.FormatStrategy config = builder.build();
        LoggerAdapter logCatLogAdapter = new LoggerAdapter(config);
        // Register the adapter with the global logger
        com.orhanobut.logger.Logger.addLogAdapter(logCatLogAdapter);

    }

}
