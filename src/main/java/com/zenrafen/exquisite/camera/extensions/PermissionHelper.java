/*
 * Checks and requests the runtime permissions behind the camera, storage, media, location and
 * microphone features, choosing permission sets by Android SDK level. Each request method follows
 * the same order. It builds and shows an explanation popup, then creates a PermissionX mediator
 * from the fragment or activity. Next it sets a PermissionCallback whose kind picks the
 * settings-redirect text. Finally it starts the request with a listener that closes the popup and
 * runs the caller's callbacks. The static lists are permission sets shared by the checks and the
 * requests.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.dialog.PermissionExplainDialogs;
import com.zenrafen.exquisite.camera.ui.main.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

public abstract class PermissionHelper {
    public static final List<String> imagesAndVideoPermissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
    /**
     * Checked by hasFullStoragePermissions below SDK 33.
     */
    public static final List legacyStorageAndCameraPermissions = CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"});
    /**
     * All three must be granted for hasLocationPermissions to return true, and
     * requestLocationPermission asks for all three together.
     */
    public static final List<String> locationPermissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"});
    public static final List manageStoragePermission = CollectionsKt.listOf("android.permission.MANAGE_EXTERNAL_STORAGE");
    /**
     * The SDK 33 and up counterpart of legacyStorageAndCameraPermissions in
     * hasFullStoragePermissions.
     */
    public static final List mediaAndCameraPermissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA"});
    /**
     * Used instead of storagePermissions from SDK 33 up, by both the media check and the two
     * storage requests.
     */
    public static final List mediaPermissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
    public static final List storagePermissions = CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
    public static final List writeStoragePermission = CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");

    /**
     * True only when every permission in the SDK's storage-and-camera set is granted and, from SDK
     * 30, the app also holds all-files storage access.
     */
    public static final boolean hasFullStoragePermissions(Context context) {
        List list;
        Intrinsics.checkNotNullParameter(context, "context");
        // Example: on SDK 34 this checks media images, media video and camera; on SDK 31 it checks
        // write storage, read storage and camera.
        if (Build.VERSION.SDK_INT >= 33) {
            list = mediaAndCameraPermissions;
        } else {
            list = legacyStorageAndCameraPermissions;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Returns false at the first permission that is not granted, so the rest are not
            // checked.
            if (ContextCompat.checkSelfPermission(context, (String) it.next()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // From SDK 30, granted runtime permissions are not enough. For example, SDK 31 with all
        // three granted but no all-files access returns false. Below SDK 30 the list check alone
        // decides.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * Uses the same three-permission list on every SDK level, and any one missing gives false,
     * including the extra-commands permission.
     */
    public static final boolean hasLocationPermissions(Context context) {
        Iterator it = locationPermissions.iterator();
        while (it.hasNext()) {
            if (ContextCompat.checkSelfPermission(context, (String) it.next()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same shape as hasFullStoragePermissions without camera: media permissions from SDK 33, read
     * and write storage below, plus all-files access from SDK 30. Example: SDK 30 with both
     * storage permissions granted but no all-files access returns false.
     */
    public static final boolean hasMediaStoragePermissions(Context context) {
        List list;
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 33) {
            list = mediaPermissions;
        } else {
            list = storagePermissions;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (ContextCompat.checkSelfPermission(context, (String) it.next()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    /**
     * The mediator is built with PermissionX.init(fragment), so this request is tied
     * to the fragment rather than to its activity.
     */
    public static final void requestCameraPermission(Fragment fragment, final Function0 onPermissionGranted) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The popup is shown before the request starts and stays open until
        // PermissionGrantedListener dismisses it on the result.
        QMUIBaseDialog createPermissionExplainDialog = PermissionExplainDialogs.createPermissionExplainDialog(requireContext, "摄像头权限", "获取摄像头权限是为了实现拍照打卡等功能");
        createPermissionExplainDialog.show();
        PermissionMediator permissionMediator = PermissionX.init(fragment);
        PermissionBuilder buildPermissionRequest = permissionMediator.permissions(new ArrayList<>(Arrays.asList("android.permission.CAMERA")));
        // Kind 5 selects the camera text for the settings redirect.
        buildPermissionRequest.forwardToSettingsCallback = new PermissionCallback(5);
        // onPermissionGranted is not checked here, so a null value only fails when the result
        // arrives and the listener checks it.
        buildPermissionRequest.request(new PermissionGrantedListener(createPermissionExplainDialog, onPermissionGranted, 3));
    }

    /**
     * The two paths differ only in the listener kind (0 or 1); both deny with PermissionCallback(5).
     * The explain text and the requested permission are the same.
     */
    public static final void requestCameraWithCallbacks(Fragment fragment, final Function0 onPermissionGranted, final Function0 onOnlyCamera) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Unlike requestCameraPermission, this uses the host activity for both the popup and the
        // PermissionX mediator.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog createPermissionExplainDialog = PermissionExplainDialogs.createPermissionExplainDialog(requireActivity, "摄像头权限", "获取摄像头权限是为了实现拍照打卡等功能");
            createPermissionExplainDialog.show();
            PermissionMediator permissionHolderOf = PermissionX.init(requireActivity);
            PermissionBuilder buildPermissionRequest = permissionHolderOf.permissions(new ArrayList<>(Arrays.asList("android.permission.CAMERA")));
            buildPermissionRequest.forwardToSettingsCallback = new PermissionCallback(5);
            buildPermissionRequest.request(new PermissionResultCallback(createPermissionExplainDialog, requireActivity, onPermissionGranted, onOnlyCamera, 0));
            return;
        }
        QMUIBaseDialog createPermissionExplainDialog2 = PermissionExplainDialogs.createPermissionExplainDialog(requireActivity, "摄像头权限", "获取摄像头权限是为了实现拍照打卡等功能");
        createPermissionExplainDialog2.show();
        PermissionMediator permissionHolderOf2 = PermissionX.init(requireActivity);
        PermissionBuilder buildPermissionRequest2 = permissionHolderOf2.permissions(new ArrayList<>(Arrays.asList("android.permission.CAMERA")));
        buildPermissionRequest2.forwardToSettingsCallback = new PermissionCallback(5);
        buildPermissionRequest2.request(new PermissionResultCallback(createPermissionExplainDialog2, requireActivity, onPermissionGranted, onOnlyCamera, 1));
    }

    /**
     * onPermissionGranted runs when access is given and onOnlyCamera when it is refused. The popup
     * is closed in both cases.
     */
    public static final void requestStoragePermission(FragmentActivity fragmentActivity, final Function0 onPermissionGranted, final Function0 onOnlyCamera) {
        // fragmentActivity is used at once without a check. Null callbacks are only caught by
        // PermissionExplainListener when the result arrives.
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog createPermissionExplainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "文件读写权限", "获取读写权限是为了实现拍照保存等功能");
            createPermissionExplainDialog.show();
            PermissionMediator permissionHolderOf = PermissionX.init(fragmentActivity);
            // From SDK 33 the request asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; the
            // lower-SDK path asks for read and write external storage instead.
            PermissionBuilder buildPermissionRequest = permissionHolderOf.permissions(mediaPermissions);
            // Kinds 0 and 1 of PermissionCallback share the storage text, so the two paths differ
            // only in the permission list and the listener kind.
            buildPermissionRequest.forwardToSettingsCallback = new PermissionCallback(0);
            buildPermissionRequest.request(new PermissionExplainListener(createPermissionExplainDialog, onPermissionGranted, onOnlyCamera, 0));
            return;
        }
        QMUIBaseDialog createPermissionExplainDialog2 = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "文件读写权限", "获取读写权限是为了实现拍照保存等功能");
        createPermissionExplainDialog2.show();
        PermissionMediator permissionHolderOf2 = PermissionX.init(fragmentActivity);
        PermissionBuilder buildPermissionRequest2 = permissionHolderOf2.permissions(storagePermissions);
        buildPermissionRequest2.forwardToSettingsCallback = new PermissionCallback(1);
        buildPermissionRequest2.request(new PermissionExplainListener(createPermissionExplainDialog2, onPermissionGranted, onOnlyCamera, 1));
    }

    /**
     * Location is requested as one set of three permissions. The popup closes on any result, and
     * onPermissionGranted runs only on grant.
     */
    public static final void requestLocationPermission(BaseFragment baseFragment, final Function0 onPermissionGranted) {
        // The popup and mediator are built from the host activity, not from the fragment.
        FragmentActivity requireActivity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        QMUIBaseDialog createPermissionExplainDialog = PermissionExplainDialogs.createPermissionExplainDialog(requireActivity, "手机定位权限", "获取定位权限是为了实现定位打卡等功能");
        createPermissionExplainDialog.show();
        PermissionMediator permissionHolderOf = PermissionX.init(requireActivity);
        PermissionBuilder buildPermissionRequest = permissionHolderOf.permissions(locationPermissions);
        buildPermissionRequest.forwardToSettingsCallback = new PermissionCallback(2);
        // A refusal only closes the popup, since PermissionGrantedListener has no refusal
        // callback.
        buildPermissionRequest.request(new PermissionGrantedListener(createPermissionExplainDialog, onPermissionGranted, 0));
    }

    /**
     * Asks for the same permission sets as requestStoragePermission, but with its own popup text,
     * redirect kinds 3 and 4, and a listener with no refusal callback.
     */
    public static final void requestMediaStoragePermission(FragmentActivity fragmentActivity, final Function0 onPermissionGranted) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        if (Build.VERSION.SDK_INT >= 33) {
            QMUIBaseDialog createPermissionExplainDialog = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "文件读写权限", "获取读写权限是为了实现照片管理和拼图等功能");
            createPermissionExplainDialog.show();
            PermissionMediator permissionHolderOf = PermissionX.init(fragmentActivity);
            PermissionBuilder buildPermissionRequest = permissionHolderOf.permissions(mediaPermissions);
            buildPermissionRequest.forwardToSettingsCallback = new PermissionCallback(3);
            // Kind 1 is used on SDK 33 and up and kind 2 below; PermissionGrantedListener runs the
            // same steps for both.
            buildPermissionRequest.request(new PermissionGrantedListener(createPermissionExplainDialog, onPermissionGranted, 1));
            return;
        }
        QMUIBaseDialog createPermissionExplainDialog2 = PermissionExplainDialogs.createPermissionExplainDialog(fragmentActivity, "文件读写权限", "获取读写权限是为了实现照片管理和拼图等功能");
        createPermissionExplainDialog2.show();
        PermissionMediator permissionHolderOf2 = PermissionX.init(fragmentActivity);
        PermissionBuilder buildPermissionRequest2 = permissionHolderOf2.permissions(storagePermissions);
        buildPermissionRequest2.forwardToSettingsCallback = new PermissionCallback(4);
        buildPermissionRequest2.request(new PermissionGrantedListener(createPermissionExplainDialog2, onPermissionGranted, 2));
    }

    /**
     * Like requestCameraPermission this is bound to the fragment, but it rejects a null
     * onPermissionGranted at once instead of when the result arrives.
     */
    public static final void requestRecordAudioPermission(Fragment fragment, final Function0 onPermissionGranted) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onPermissionGranted, "onPermissionGranted");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        QMUIBaseDialog createPermissionExplainDialog = PermissionExplainDialogs.createPermissionExplainDialog(requireContext, "麦克风权限", "获取麦克风权限是为了实现视频打卡等功能");
        createPermissionExplainDialog.show();
        PermissionMediator permissionMediator = PermissionX.init(fragment);
        PermissionBuilder buildPermissionRequest = permissionMediator.permissions(new ArrayList<>(Arrays.asList("android.permission.RECORD_AUDIO")));
        // Kind 6 has no case of its own in PermissionCallback and falls through to its default
        // microphone text.
        buildPermissionRequest.forwardToSettingsCallback = new PermissionCallback(6);
        buildPermissionRequest.request(new PermissionGrantedListener(createPermissionExplainDialog, onPermissionGranted, 4));
    }
}
