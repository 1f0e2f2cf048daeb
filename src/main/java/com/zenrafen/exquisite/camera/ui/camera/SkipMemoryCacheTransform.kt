/*
 * A Glide request tweak that loadImage receives. It turns off both disk caching and memory
 * caching, so each load reads the file again instead of a cached copy.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Request options applied when loading a captured photo.
 */
internal object SkipMemoryCacheTransform : (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> {
    override fun invoke(loadG: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
        return loadG.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
    }
}
