/*
 * Shows PermissionX's forward-to-settings dialog for denied permissions, picking the message by
 * the kind fixed at construction. Every kind uses the same two button labels. PermissionHelper
 * sets one of these on each request builder, so the kind follows the feature being requested.
 */
package com.zenrafen.exquisite.camera.extensions;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PermissionCallback implements ForwardToSettingsCallback {
    public final int kind;

    public PermissionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onForwardToSettings(ForwardScope permissionReport, List arrayList) {
        // Kinds 0 and 1 come from the two SDK paths of requestStoragePermission, and 3 and 4 from
        // those of requestMediaStoragePermission, so each pair shares its text. Any kind outside 0
        // to 5, such as 6 from requestRecordAudioPermission, falls to the default microphone text.
        switch (this.kind) {
            case 0:
            case 1:
                permissionReport.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用拍照保存等功能请去开启该权限 ", "去开启", "取消");
                return;
            case 2:
                permissionReport.showForwardToSettingsDialog(arrayList, "手机定位权限已被拒绝，如需使用定位打卡功能请去开启该权限 ", "去开启", "取消");
                return;
            case 3:
            case 4:
                permissionReport.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用照片管理和拼图等功能请去开启该权限 ", "去开启", "取消");
                return;
            case 5:
                permissionReport.showForwardToSettingsDialog(arrayList, "摄像头权限已被拒绝，如需使用拍照打卡功能请去开启该权限 ", "去开启", "取消");
                return;
            default:
                permissionReport.showForwardToSettingsDialog(arrayList, "麦克风权限已被拒绝，如需使用视频打卡功能请去开启该权限 ", "去开启", "取消");
                return;
        }
    }
}
