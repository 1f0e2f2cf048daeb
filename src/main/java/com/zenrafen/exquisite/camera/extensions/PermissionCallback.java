package com.zenrafen.exquisite.camera.extensions;

import com.sigmob.sdk.Sigmob;
import com.sigmob.sdk.base.common.ad;
import com.sigmob.sdk.base.o_2;
import com.sigmob.sdk.mraid.v_2;
import com.sigmob.sdk.nativead.z_2;
import callback.PermissionDeniedListener;
import request.PermissionReport;

import java.util.ArrayList;

/**
 * One callback class whose behaviour depends on kind. Each call site picks a kind, so renumbering
 * a case changes which message or call that caller gets.
 */
public final class PermissionCallback implements PermissionDeniedListener, o_2.a_2, ad.a_2, com.sigmob.sdk.mraid.h_2.b_2 {
    public final int kind;

    public PermissionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onAddExtra(final Object obj) {
        switch (this.kind) {
            // Only kind 8 goes to Sigmob.b. Every other kind goes to the splash call.
            case 8:
                Sigmob.b(obj);
                return;
            default:
                com.sigmob.sdk.splash.f_2.q(obj);
                return;
        }
    }

    @Override
    public final void onDenied(PermissionReport permissionReport, ArrayList arrayList) {
        // Kinds 0 and 1 are storage, 2 location, 3 and 4 media, and 5 camera. Any other kind, such
        // as 6, falls to the microphone message.
        switch (this.kind) {
            case 0:
            case 1:
                permissionReport.report("权限已被拒绝，如需使用拍照保存等功能请去开启该权限 ", arrayList);
                return;
            case 2:
                permissionReport.report("手机定位权限已被拒绝，如需使用定位打卡功能请去开启该权限 ", arrayList);
                return;
            case 3:
            case 4:
                permissionReport.report("权限已被拒绝，如需使用照片管理和拼图等功能请去开启该权限 ", arrayList);
                return;
            case 5:
                permissionReport.report("摄像头权限已被拒绝，如需使用拍照打卡功能请去开启该权限 ", arrayList);
                return;
            default:
                permissionReport.report("麦克风权限已被拒绝，如需使用视频打卡功能请去开启该权限 ", arrayList);
                return;
        }
    }

    @Override
    public final void onReady(v_2 mraidWebView, com.sigmob.sdk.base.common.v_2 adData) {
        switch (this.kind) {
            // Only kind 9 takes z_2.q. All other kinds take z_2.p.
            case 9:
                z_2.q(mraidWebView, adData);
                return;
            default:
                z_2.p(mraidWebView, adData);
                return;
        }
    }

    @Override
    public final void onUpdate(final boolean z) {
        Sigmob.e(z);
    }
}
