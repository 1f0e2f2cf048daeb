package com.zenrafen.exquisite.camera.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

public final class ImageLoadCallback extends e1.c {
    public final UCropImageEngine.OnCallbackListener listener;

    public ImageLoadCallback(UCropImageEngine.OnCallbackListener callbackListener) {
        this.listener = callbackListener;
    }

    @Override
    public final void a(Object resource) {
        Bitmap resource2 = (Bitmap) resource;
        UCropImageEngine.OnCallbackListener onCallbackListener = this.listener;
        if (onCallbackListener != null) {
            onCallbackListener.onCall(resource2);
        }
        com.blankj.utilcode.util.j_2.a("call onResourceReady time:" + System.currentTimeMillis());
    }

    @Override
    public final void f(Drawable drawable) {
        UCropImageEngine.OnCallbackListener onCallbackListener = this.listener;
        if (onCallbackListener != null) {
            onCallbackListener.onCall(null);
        }
    }
}
