package com.zenrafen.exquisite.camera;

import com.amap.api.col._3nl.s9_2;

import kotlin.LazyThreadSafetyMode;

public final class AppInitial implements k9.a_2, Thread.UncaughtExceptionHandler {
    public final t6.c firstInjected;
    public final t6.c secondInjected;

    public AppInitial() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Both lazies use SYNCHRONIZED mode, so each value is resolved at most once, even when two
        // threads reach it first together.
        this.firstInjected = kotlin.a_2.b(mode, new AppInitial$special$$inlined$inject$default$1(this, null, null));
        this.secondInjected = kotlin.a_2.b(mode, new AppInitial$special$$inlined$inject$default$2(this, null, null));
    }


    @Override
    public final j9.a_2 getKoin() {
        return f7.e_2.p();
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        s9_2.A(t, "t");
        s9_2.A(e, "e");
        // Uncaught exceptions are swallowed without further handling.
    }
}
