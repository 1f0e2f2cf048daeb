/*
 * Adapts Glide to the picture selector's ImageEngine through one shared INSTANCE. Each load method
 * builds a Glide request for a URL and delivers the result into an ImageView. pauseRequests and
 * resumeRequests forward to the context's RequestManager. Three load methods first check the
 * context with assertValidRequest and drop the request when it fails, but loadGridImage skips that
 * check.
 */
package com.zenrafen.exquisite.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 引擎实现类
 */
public final class GlideEngine implements ImageEngine {

    public static final GlideEngine INSTANCE = new GlideEngine();

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        requestManager.load(url).into(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // override makes Glide decode at the given pixel size instead of the view's measured size.
        requestManager.load(url)
                .override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestManager requestManager = Glide.with(context);
        // sizeMultiplier(0.5f) scales the 180 × 180 override, so the bitmap is loaded at 90 × 90.
        RequestBuilder<Bitmap> options = requestManager.asBitmap()
                .load(url).override(180, 180).sizeMultiplier(0.5f);
        // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the already
        // cropped image. The placeholder shows until the bitmap arrives.
        options.transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        // RequestManager.load loads as a Drawable, unlike the bitmap-only album cover request.
        RequestBuilder<Drawable> options = requestManager
                .load(url).override(200, 200);
        options.transform(new CenterCrop()).apply(new RequestOptions().placeholder(R.drawable.ps_image_placeholder)).into(imageView);
    }

    @Override
    public final void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public final void resumeRequests(Context context) {
        RequestManager requestManager = Glide.with(context);
        // Resuming holds the RequestManager's monitor, while pauseRequests takes no lock.
        synchronized (requestManager) {
            requestManager.resumeRequests();
        }
    }
}
