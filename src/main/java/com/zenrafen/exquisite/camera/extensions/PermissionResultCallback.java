/*
 * Handles the outcome of a permission request made through the PermissionX library. It dismisses
 * the dialog that was shown with the request and, when the request reports that all permissions
 * were granted, continues to PermissionHelper's storage permission request with the same activity
 * and both callbacks. The kind field selects a branch, and both branches shown carry out these
 * same steps.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.jvm.functions.Function0;
import com.permissionx.guolindev.callback.RequestCallback;

public final class PermissionResultCallback implements RequestCallback {
    public final FragmentActivity activity;
    public final Dialog dialog;
    public final Function0 onPermissionGranted;
    public final Function0 onOnlyCamera;
    public final int kind;

    /**
     * Parameter order differs from field order: dialog, activity, the granted callback, the
     * camera-only callback, then kind.
     */
    public PermissionResultCallback(QMUIBaseDialog qMUIBaseDialog, FragmentActivity fragmentActivity, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        dialog = qMUIBaseDialog;
        activity = fragmentActivity;
        onPermissionGranted = function0;
        onOnlyCamera = function02;
    }

    @Override
    public final void onResult(boolean z, java.util.List grantedList, java.util.List deniedList) {
        int kind = this.kind;
        Function0 function0 = onOnlyCamera;
        Function0 function02 = onPermissionGranted;
        FragmentActivity fragmentActivity = activity;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$this_requestExternalStorageManager");
                Intrinsics.checkNotNullParameter(function02, "$onPermissionGranted");
                Intrinsics.checkNotNullParameter(function0, "$onOnlyCamera");
                // The dialog is dismissed first on both outcomes, so it does not stay on screen
                // once the request has returned.
                dialog.dismiss();
                // When not everything was granted, nothing further happens here: neither callback
                // is invoked, and the granted and denied lists are never read.
                if (z) {
                    PermissionHelper.requestStoragePermission(fragmentActivity, function02, function0);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$permissionExplainPopup");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$this_requestExternalStorageManager");
                Intrinsics.checkNotNullParameter(function02, "$onPermissionGranted");
                Intrinsics.checkNotNullParameter(function0, "$onOnlyCamera");
                dialog.dismiss();
                if (z) {
                    PermissionHelper.requestStoragePermission(fragmentActivity, function02, function0);
                    return;
                }
                return;
        }
    }
}
