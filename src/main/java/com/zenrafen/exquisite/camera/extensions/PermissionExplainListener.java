/*
 * Handles the result of a PermissionX request that has both a granted path and a refused path. It
 * closes the explanation popup that was shown before the request. It then runs onPermissionGranted
 * if every permission was granted, or onOnlyCamera otherwise. requestStoragePermission builds it
 * with kind 0 on SDK 33 and up and kind 1 below, and both kinds run the same steps.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import com.permissionx.guolindev.callback.RequestCallback;
import kotlin.jvm.functions.Function0;

public final class PermissionExplainListener implements RequestCallback {
    public final Function0 $onOnlyCamera;
    public final Function0 $onPermissionGranted;
    public final Dialog $permissionExplainPopup;
    public final int kind;

    public PermissionExplainListener(QMUIBaseDialog permissionExplainPopup, Function0 onPermissionGranted, Function0 onOnlyCamera, int i) {
        this.kind = i;
        this.$permissionExplainPopup = permissionExplainPopup;
        this.$onPermissionGranted = onPermissionGranted;
        this.$onOnlyCamera = onOnlyCamera;
    }

    /**
     * z is PermissionX's all-granted flag, and the granted and denied lists are never read. A
     * partial grant, such as one of two media permissions, therefore counts as a refusal and runs
     * onOnlyCamera.
     */
    @Override
    public final void onResult(final boolean z, java.util.List grantedList, java.util.List deniedList) {
        int i = this.kind;
        Function0 function0 = this.$onOnlyCamera;
        Function0 function02 = this.$onPermissionGranted;
        Dialog dialog = this.$permissionExplainPopup;
        switch (i) {
            case 0:
                // Each check throws NullPointerException if the popup or either callback is null,
                // before the popup is dismissed, so then no callback runs.
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function02, "$onPermissionGranted");
                Intrinsics.checkNotNullParameter(function0, "$onOnlyCamera");
                // Dismissing first closes the popup whether or not access was given, and before
                // either callback starts.
                dialog.dismiss();
                if (z) {
                    function02.invoke();
                    return;
                } else {
                    function0.invoke();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(function02, "$onPermissionGranted");
                Intrinsics.checkNotNullParameter(function0, "$onOnlyCamera");
                dialog.dismiss();
                if (z) {
                    function02.invoke();
                    return;
                } else {
                    function0.invoke();
                    return;
                }
        }
    }
}
