/*
 * Handles the permission switches on PermissionFragment by undoing each toggle and letting the
 * request or the settings screen decide the real state. Turning a switch on sets it back off and
 * starts a permission request that calls onGranted. Turning it off sets it back on and opens the
 * app settings screen. When the fragment's permissionRequested flag is set, the callback only
 * clears the flag, so one toggle passes with no effect.
 */
package com.zenrafen.exquisite.camera.ui.settings;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.FragmentPermissionBinding;
import com.zenrafen.exquisite.camera.extensions.PermissionHelper;

import java.util.List;

/**
 * One listener for four permission switches, chosen by type: 0 location (switchLocal), 1 media
 * storage (switchWrite), 2 camera (switchCamera), any other value record audio (switchRecode). All
 * four follow the same three-way rule.
 */
public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks both the switch that is reset and the permission request that is started.
     */
    public final int type;
    public final PermissionFragment fragment;
    /** Runs once the requested permission is granted. */
    public final Function0 onGranted;

    public PermissionSwitchListener(PermissionFragment permissionFragment, int i, Function0 onGranted) {
        this.type = i;
        this.fragment = permissionFragment;
        this.onGranted = onGranted;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.type;
        PermissionFragment permissionFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                // Reading the flag also clears it, so a single set skips exactly one callback. The
                // next toggle takes the request path or the settings path.
                if (permissionFragment.permissionRequested) {
                    permissionFragment.permissionRequested = false;
                } else if (isChecked) {
                    FragmentPermissionBinding fragmentPermissionBinding = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding);
                    // The switch does not stay on by itself: it is set back off, and the location
                    // request starts with onGranted as its callback. checkNotNull throws if the
                    // fragment's binding is null.
                    fragmentPermissionBinding.switchLocal.setChecked(false);
                    PermissionHelper.requestLocationPermission(permissionFragment, this.onGranted);
                } else {
                    FragmentPermissionBinding fragmentPermissionBinding2 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding2);
                    // Turning off is undone as well: the switch is set back on, and the app
                    // settings screen is opened.
                    fragmentPermissionBinding2.switchLocal.setChecked(true);
                    permissionFragment.startAppSettings();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                if (permissionFragment.permissionRequested) {
                    permissionFragment.permissionRequested = false;
                } else if (isChecked) {
                    FragmentPermissionBinding fragmentPermissionBinding3 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding3);
                    fragmentPermissionBinding3.switchWrite.setChecked(false);
                    Function0 permissionFragment$initView$3$1 = this.onGranted;
                    List list = PermissionHelper.mediaAndCameraPermissions;
                    // Unlike the other three requests, the media storage request takes the host
                    // activity. requireActivity throws IllegalStateException if the fragment is
                    // not attached.
                    FragmentActivity activity = permissionFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    PermissionHelper.requestMediaStoragePermission(activity, permissionFragment$initView$3$1);
                } else {
                    FragmentPermissionBinding fragmentPermissionBinding4 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding4);
                    fragmentPermissionBinding4.switchWrite.setChecked(true);
                    permissionFragment.startAppSettings();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                if (permissionFragment.permissionRequested) {
                    permissionFragment.permissionRequested = false;
                } else if (isChecked) {
                    FragmentPermissionBinding fragmentPermissionBinding5 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding5);
                    fragmentPermissionBinding5.switchCamera.setChecked(false);
                    // The camera request takes the fragment itself, as the location and record
                    // audio requests do.
                    PermissionHelper.requestCameraPermission(permissionFragment, this.onGranted);
                } else {
                    FragmentPermissionBinding fragmentPermissionBinding6 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding6);
                    fragmentPermissionBinding6.switchCamera.setChecked(true);
                    permissionFragment.startAppSettings();
                }
                return;
            default:
                // Every type outside 0 to 2 lands here and drives switchRecode, so an unlisted
                // value such as 7 acts as record audio.
                Intrinsics.checkNotNullParameter(permissionFragment, "this$0");
                if (permissionFragment.permissionRequested) {
                    permissionFragment.permissionRequested = false;
                } else if (isChecked) {
                    FragmentPermissionBinding fragmentPermissionBinding7 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding7);
                    fragmentPermissionBinding7.switchRecode.setChecked(false);
                    PermissionHelper.requestRecordAudioPermission(permissionFragment, this.onGranted);
                } else {
                    FragmentPermissionBinding fragmentPermissionBinding8 = (FragmentPermissionBinding) permissionFragment.binding;
                    Intrinsics.checkNotNull(fragmentPermissionBinding8);
                    fragmentPermissionBinding8.switchRecode.setChecked(true);
                    permissionFragment.startAppSettings();
                }
                return;
        }
    }
}
