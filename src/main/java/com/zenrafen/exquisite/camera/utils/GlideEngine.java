package com.zenrafen.exquisite.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import d1.a_2;
import d1.e_2;

import n0.h_2;
import n0.n_2;

import w0.i_2;
import w0.w_2;

/**
 * Glide 引擎实现类
 */
public final class GlideEngine implements ImageEngine {

    /**
     * The class has no fields, so one shared instance can serve every caller.
     */
    public static final GlideEngine INSTANCE = new GlideEngine();

    @Override
    public final void loadImage(Context context, String url, ImageView imageView) {
        // No request is started when the helper rejects the context, so nothing is loaded into a
        // view whose activity fails its check.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        l_2 requestManager = b_2.b(context).c(context);
        new j_2(requestManager.a, requestManager, Drawable.class, requestManager.b).E(url).C(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        l_2 requestManager = b_2.b(context).c(context);
        ((j_2) new j_2(requestManager.a, requestManager, Drawable.class, requestManager.b).E(url)
                .j(maxWidth, maxHeight)).C(imageView);
    }

    @Override
    public final void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        l_2 requestManager = b_2.b(context).c(context);
        // This request asks for Bitmap.class, while the other loads ask for Drawable.class, and
        // its fixed sizes are 180 by 180.
        a_2 options = (j_2) ((j_2) new j_2(requestManager.a, requestManager, Bitmap.class, requestManager.b)
                .z(l_2.k).E(url).j(180, 180)).r();
        n_2[] transformations = {new i_2(), new w_2()};
        ((j_2) ((j_2) options.v(new h_2(transformations), true))
                .k(R.drawable.ps_image_placeholder)).C(imageView);
    }

    @Override
    public final void loadGridImage(Context context, String url, ImageView imageView) {
        l_2 requestManager = b_2.b(context).c(context);
        // The fixed sizes here are 200 by 200, and this load does not run the context check.
        a_2 options = (j_2) new j_2(requestManager.a, requestManager, Drawable.class, requestManager.b)
                .E(url).j(200, 200);
        ((j_2) options.w(new i_2())).z(new e_2().k(R.drawable.ps_image_placeholder)).C(imageView);
    }

    @Override
    public final void pauseRequests(Context context) {
        b_2.b(context).c(context).j();
    }

    @Override
    public final void resumeRequests(Context context) {
        l_2 requestManager = b_2.b(context).c(context);
        // This holds the request manager's own monitor, so it never interleaves with other code
        // synchronized on that object.
        synchronized (requestManager) {
            requestManager.d.g();
        }
    }
}
