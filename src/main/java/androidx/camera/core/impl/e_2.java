/*
 * Defers a call that needs a target, one extra argument and a long value; the integer tag chooses
 * the receiving method when run() executes.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class e_2 implements Runnable {
    public final Object d;
    public final Object c;
    /**
     * Passed unchanged as the last argument in both branches.
     */
    public final long b;
    public final int a;

    public e_2(Object target, Object argument, long time, int tag) {
        this.a = tag;
        this.c = target;
        this.d = argument;
        this.b = time;
    }

    @Override
    public final void run() {
        int i = this.a;
        long time = this.b;
        Object argument = this.d;
        Object target = this.c;
        // Tag 0 passes argument as a completer to DeferrableSurfaces.b. Every other tag forwards
        // to the video renderer event dispatcher, so argument must suit that branch instead.
        switch (i) {
            case 0:
                DeferrableSurfaces.b((futures.ListenableFutureHolder) target, (CallbackToFutureAdapter.Completer) argument, time);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) target, argument, time);
                return;
        }
    }
}
