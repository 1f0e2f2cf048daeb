/*
 * Adapts a DeferrableSurface to CallbackToFutureAdapter.Resolver, so a future's completer is
 * handed to one of two DeferrableSurface static methods chosen by the tag.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class d implements CallbackToFutureAdapter.Resolver {
    public final DeferrableSurface b;
    public final int a;

    public d(DeferrableSurface deferrableSurface, int tag) {
        this.a = tag;
        this.b = deferrableSurface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        DeferrableSurface deferrableSurface = this.b;
        switch (i) {
            case 0:
                return DeferrableSurface.c(deferrableSurface, completer);
            default:
                return DeferrableSurface.b(deferrableSurface, completer);
        }
    }
}
