/*
 * A Glide target that hands a loaded bitmap to a uCrop callback listener, or null when the load is
 * cleared. With a null listener, both events only skip the callback, and success still writes a
 * debug log.
 */
package com.zenrafen.exquisite.camera.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

public final class ImageLoadCallback extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final UCropImageEngine.OnCallbackListener listener;

    public ImageLoadCallback(UCropImageEngine.OnCallbackListener callbackListener) {
        this.listener = callbackListener;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap resource2 = resource;
        UCropImageEngine.OnCallbackListener onCallbackListener = this.listener;
        if (onCallbackListener != null) {
            onCallbackListener.onCall(resource2);
        }
        com.blankj.utilcode.util.LogUtils.d("call onResourceReady time:" + System.currentTimeMillis());
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        UCropImageEngine.OnCallbackListener onCallbackListener = this.listener;
        if (onCallbackListener != null) {
            // The listener receives null both when nothing was loaded and after a delivered bitmap
            // is released.
            onCallbackListener.onCall(null);
        }
    }
}
