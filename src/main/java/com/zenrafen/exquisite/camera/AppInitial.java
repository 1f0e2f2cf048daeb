/*
 * Holds two dependencies injected lazily from the global Koin context and also serves as an
 * uncaught-exception handler. Neither dependency is resolved at construction. Each one is resolved
 * from Koin the first time its value is accessed, so Koin must be started before that access.
 */
package com.zenrafen.exquisite.camera;

import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import kotlin.LazyThreadSafetyMode;

public final class AppInitial implements org.koin.core.component.KoinComponent, Thread.UncaughtExceptionHandler {
    public final kotlin.Lazy<AdInitial> firstInjected;
    public final kotlin.Lazy<WaterMarkManager> secondInjected;

    public AppInitial() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.firstInjected = org.koin.java.KoinJavaComponent.inject(AdInitial.class);
        this.secondInjected = org.koin.java.KoinJavaComponent.inject(WaterMarkManager.class);
    }


    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        // Kotlin's parameter checks throw NullPointerException if the thread or the throwable is
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        // Uncaught exceptions are swallowed without further handling.
    }
}
