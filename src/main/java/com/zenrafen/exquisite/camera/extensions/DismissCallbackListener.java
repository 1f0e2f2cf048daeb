/*
 * Adapts an optional no-argument function to a dialog dismiss listener, so that showTip can run a
 * caller's callback when its tip dialog closes.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 callback;

    public DismissCallbackListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Function0 function0 = this.callback;
        // A null callback is allowed and makes dismissal a no-op; showTip passes null when the
        // caller's mask drops the callback.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
