/*
 * ActivityResultCallback that acts after the launched activity returns, without reading the
 * returned result. On API 30 and above it checks whether the app is now the external storage
 * manager. If it is, it notifies the fragment's fileCallback: setMode(0) for type 0, setMode(1)
 * for type 1 and onStorageGranted for any other type. Otherwise it shows a tip toast on the
 * fragment.
 */
package com.zenrafen.exquisite.camera.ui.main;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.extensions.ToastUtils;

public final class StoragePermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final int type;

    public final BaseFragment fragment;

    public StoragePermissionCallback(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        StorageCallback storageCallback;
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Because of the short-circuit, isExternalStorageManager is never called below API
                // 30, and older devices always fall through to the tip.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    storageCallback = baseFragment.fileCallback;
                    // A null fileCallback drops the grant silently and also skips the tip, because
                    // this path still returns.
                    if (storageCallback != null) {
                        storageCallback.setMode(0);
                        return;
                    }
                    return;
                }
                // break leaves the switch for the shared tip at the end; each case returns early
                // when access is granted.
                break;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    storageCallback = baseFragment.fileCallback;
                    if (storageCallback != null) {
                        storageCallback.setMode(1);
                        return;
                    }
                    return;
                }
                break;
            // Any type other than 0 or 1 reports the grant through onStorageGranted instead of a
            // mode.
            default:
                ActivityResult result3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    storageCallback = baseFragment.fileCallback;
                    if (storageCallback != null) {
                        storageCallback.onStorageGranted();
                        return;
                    }
                    return;
                }
                break;
        }
        // Reached only when all-files access is still missing or the API level is below 30.
        ToastUtils.showTipFromFragment$default(baseFragment, "需要开启管理所有文件权限，才能更好的使用照片管理", 0L, null, 14);
    }
}
