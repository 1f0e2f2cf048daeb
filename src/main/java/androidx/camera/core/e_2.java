/*
 * Defers one of two completer-driven tasks to a Runnable, each needing an executor, a completer
 * and a long time value. The constructor chosen fixes the tag: the CameraX constructor sets 0 and
 * the ListenableFutureHolder constructor sets 1, so the tag and the target type always agree.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import future.ListenableFutureHolder;

public final class e_2 implements Runnable {
    // selects which task this instance runs
    public final /* synthetic */ int a;
    public final /* synthetic */ Executor b;
    /**
     * Holds the CameraX for tag 0 or the ListenableFutureHolder for tag 1.
     */
    public final /* synthetic */ Object e;
    public final /* synthetic */ CallbackToFutureAdapter.Completer c;
    public final /* synthetic */ long d;

    public /* synthetic */ e_2(CameraX cameraX, Executor executor, long time, CallbackToFutureAdapter.Completer completer) {
        this.a = 0;
        this.e = cameraX;
        this.b = executor;
        this.d = time;
        this.c = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.a;
        Executor executor = this.b;
        long time = this.d;
        CallbackToFutureAdapter.Completer completer = this.c;
        Object target = this.e;
        switch (type) {
            case 0:
                CameraX.e((CameraX) target, executor, time, completer);
                return;
            default:
                // DeferrableSurfaces.d takes the executor first and the time last, unlike
                // CameraX.e, so the stored fields are passed in a different order here.
                DeferrableSurfaces.d(executor, (ListenableFutureHolder) target, completer, time);
                return;
        }
    }

    public /* synthetic */ e_2(Executor executor, ListenableFutureHolder listenableFutureHolder, CallbackToFutureAdapter.Completer completer, long time) {
        this.a = 1;
        this.b = executor;
        this.e = listenableFutureHolder;
        this.c = completer;
        this.d = time;
    }
}
