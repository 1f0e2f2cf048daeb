/*
 * Adapts Glide to uCrop's image-loading interface. One overload decodes a Uri into a Bitmap sized
 * by max and size as width and height, and hands it to uCrop's callback through ImageLoadCallback.
 * The other loads a URL string into an ImageView at 180 by 180 pixels. Both only start Glide
 * requests and return at once, so the start and end log lines time the request setup, not the
 * load.
 */
package com.zenrafen.exquisite.camera.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class GlideUCropImageEngine : UCropImageEngine {

    override fun loadImage(
        context: Context,
        uri: Uri?,
        max: Int,
        size: Int,
        callback: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        LogUtils.d("call start time:" + System.currentTimeMillis())
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .override(max, size)
            .into(ImageLoadCallback(callback))
        LogUtils.d("call end time:" + System.currentTimeMillis())
    }

    override fun loadImage(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        LogUtils.d("system start time:" + System.currentTimeMillis())
        // Unwraps at most one ContextWrapper layer to find the hosting Activity, and skips the
        // load when that Activity is finishing or destroyed.
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            return
        }
        val builder = Glide.with(context)
            .load(url)
            .override(180, 180)
        builder.into(imageView)
        LogUtils.d("system end time:" + System.currentTimeMillis())
    }
}
