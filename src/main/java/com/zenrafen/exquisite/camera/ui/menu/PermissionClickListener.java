/*
 * Click listener for BottomMenuView buttons that runs a button's block only once the permissions
 * its type needs are held, and otherwise hands the click to the menu's CaptureHost. Type 0 needs
 * the camera, 1 full storage, 2 full storage plus the microphone, and any other type media
 * storage. A granted click wraps the block in a type-specific wrapper inside a
 * ThrottledClickListener with the stored interval, then fires it on the stored view. A denied
 * click calls handleCaptureMode on the host cast to CaptureFragment, or onRecordPermissionRequest
 * when only the microphone is missing; with no host, nothing happens.
 */
package com.zenrafen.exquisite.camera.ui.menu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenrafen.exquisite.camera.extensions.PermissionHelper;
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.clicks.ThrottledClickListener;

public final class PermissionClickListener implements View.OnClickListener {
    public final Function1 block;
    public final long interval;
    public final BottomMenuView menu;
    public final int type;
    public final View view;

    /**
     * Arguments arrive as view, interval, menu, block, type, which differs from the field order;
     * type picks the permission rule in onClick.
     */
    public PermissionClickListener(View view, long j, BottomMenuView bottomMenuView, Function1 function1, int i) {
        this.type = i;
        this.view = view;
        this.interval = j;
        this.menu = bottomMenuView;
        this.block = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Function1 function1 = this.block;
        BottomMenuView this$0 = this.menu;
        // Checks and forwarded clicks use the view captured at construction, not the view
        // argument.
        View this_onPermissionClick = this.view;
        long j = this.interval;
        switch (i) {
            case 0:
                int i2 = BottomMenuView.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(this_onPermissionClick, "$this_onCameraPermissionClick");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$block");
                Context context = this_onPermissionClick.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                List permissions = PermissionHelper.mediaAndCameraPermissions;
                // Camera permission is checked here through ContextCompat.checkSelfPermission rather than through
                // PermissionHelper.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    // A new ThrottledClickListener is built on each click with interval j, and it
                    // wraps the block in CameraPermissionThrottledClickListener before running it.
                    new ThrottledClickListener(j, new CameraPermissionThrottledClickListener(function1)).onClick(this_onPermissionClick);
                    return;
                }
                // Denied: the host must be a CaptureFragment, and handleCaptureMode gets 1 here, 2
                // for both storage denials below and 0 for the media case; a null host drops the
                // click.
                CaptureHost captureHost = this$0.bottomMenuInterface;
                if (captureHost != null) {
                    ((CaptureFragment) captureHost).handleCaptureMode(1);
                    return;
                }
                return;
            case 1:
                int i3 = BottomMenuView.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(this_onPermissionClick, "$this_onPermissionClick");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$block");
                Context context2 = this_onPermissionClick.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                if (PermissionHelper.hasFullStoragePermissions(context2)) {
                    new ThrottledClickListener(j, new PermissionThrottledClickListener(function1)).onClick(this_onPermissionClick);
                    return;
                }
                CaptureHost captureHost2 = this$0.bottomMenuInterface;
                if (captureHost2 != null) {
                    ((CaptureFragment) captureHost2).handleCaptureMode(2);
                    return;
                }
                return;
            case 2:
                int i4 = BottomMenuView.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(this_onPermissionClick, "$this_onCameraAndRecordPermissionClick");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$block");
                Context context3 = this_onPermissionClick.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // Storage is checked first, so a user missing both storage and microphone is sent
                // to handleCaptureMode(2) and reaches the microphone request only on a later
                // click.
                if (PermissionHelper.hasFullStoragePermissions(context3)) {
                    Context context4 = this_onPermissionClick.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    // Example: storage granted but RECORD_AUDIO denied skips the block and calls
                    // onRecordPermissionRequest, which CaptureHost declares itself, so no cast is
                    // needed.
                    if (ContextCompat.checkSelfPermission(context4, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                        new ThrottledClickListener(j, new CameraAndRecordPermissionThrottledClickListener(function1))
                                .onClick(this_onPermissionClick);
                        return;
                    }
                    CaptureHost captureHost3 = this$0.bottomMenuInterface;
                    if (captureHost3 != null) {
                        captureHost3.onRecordPermissionRequest();
                        return;
                    }
                    return;
                }
                CaptureHost captureHost4 = this$0.bottomMenuInterface;
                if (captureHost4 != null) {
                    ((CaptureFragment) captureHost4).handleCaptureMode(2);
                    return;
                }
                return;
            // Every type other than 0, 1 and 2 lands here.
            default:
                int i5 = BottomMenuView.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(this_onPermissionClick, "$this_onPhotoPermissionClick");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$block");
                Context context5 = this_onPermissionClick.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                // Unlike types 1 and 2, this case uses hasMediaStoragePermissions, and a denial
                // maps to handleCaptureMode(0).
                if (PermissionHelper.hasMediaStoragePermissions(context5)) {
                    new ThrottledClickListener(j, new PhotoPermissionThrottledClickListener(function1)).onClick(this_onPermissionClick);
                    return;
                }
                CaptureHost captureHost5 = this$0.bottomMenuInterface;
                if (captureHost5 != null) {
                    ((CaptureFragment) captureHost5).handleCaptureMode(0);
                    return;
                }
                return;
        }
    }
}
