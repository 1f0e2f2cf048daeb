/*
 * Closes the explanation popup once a PermissionX request finishes, and runs onPermissionGranted
 * only when every requested permission was granted; on refusal nothing runs past the dismissal.
 * PermissionHelper gives each caller its own kind: 0 for location, 1 and 2 for media storage on
 * SDK 33 and up or below, 3 for camera, and 4 for microphone. All five branches run the same
 * steps, so the kind does not change behaviour.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import com.permissionx.guolindev.callback.RequestCallback;
import kotlin.jvm.functions.Function0;

public final class PermissionGrantedListener implements RequestCallback {
    public final Function0 $onPermissionGranted;
    public final Dialog $permissionExplainPopup;
    public final int kind;

    public PermissionGrantedListener(QMUIBaseDialog permissionExplainPopup, Function0 onPermissionGranted, int i) {
        this.kind = i;
        this.$permissionExplainPopup = permissionExplainPopup;
        this.$onPermissionGranted = onPermissionGranted;
    }

    /**
     * z is the all-granted flag and the lists go unread. For example, granting two of the three
     * location permissions still skips the callback.
     */
    @Override
    public final void onResult(final boolean z, java.util.List grantedList, java.util.List deniedList) {
        int i = this.kind;
        Function0 function0 = this.$onPermissionGranted;
        Dialog dialog = this.$permissionExplainPopup;
        switch (i) {
            case 0:
                // These checks throw NullPointerException if the popup or the callback is null,
                // before anything is dismissed. A null callback passed by a caller therefore only
                // fails here, once the result arrives.
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function0, "$onPermissionGranted");
                dialog.dismiss();
                if (z) {
                    function0.invoke();
                    return;
                }
                // A refusal returns with the popup closed and without telling the caller.
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function0, "$onPermissionGranted");
                dialog.dismiss();
                if (z) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function0, "$onPermissionGranted");
                dialog.dismiss();
                if (z) {
                    function0.invoke();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function0, "$onPermissionGranted");
                dialog.dismiss();
                if (z) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function0, "$onPermissionGranted");
                dialog.dismiss();
                if (z) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
