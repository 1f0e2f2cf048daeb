/*
 * Suspends briefly, then on the main thread renders the hidden watermark view into a bitmap
 * through waterViewModel and swaps it in as the fragment's single watermark sticker. The old
 * sticker is taken from stickerListener and removed before the new one is stored there and added,
 * so the field always names the sticker currently shown.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.view.ViewCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sticker.StickerListener

/**
 * After a short wait, renders binding.recyclerHide to a bitmap and installs it as the watermark sticker.
 */
internal suspend fun EditFragment.refreshAdapterAfterDelay() {
    delay(200)
    // Views and the binding are touched below, so this part must run on Main whatever dispatcher
    // the caller used.
    withContext(Dispatchers.Main) {
        val binding = binding!!
        // A width of zero means recyclerHide has not been measured yet; in that case nothing is
        // rendered and the current watermark stays.
        if (binding.recyclerHide.width > 0) {
            waterViewModel.captureViewBitmap(binding.recyclerHide) { bitmap: Bitmap ->
                if (isLoaded) {
                    val resultBitmap = bitmap
                    val resources = resources
                    val drawable = BitmapDrawable(resources, resultBitmap)

                    // Replace the previous watermark sticker with the freshly rendered one
                    stickerListener?.apply { this@refreshAdapterAfterDelay.binding!!.stickerView.removeSticker(this) }
                    // The sticker is flagged as a watermark, unlike the ones built from user
                    // input.
                    stickerListener = StickerListener(drawable, isWaterMaker = true)

                    val binding1 = this@refreshAdapterAfterDelay.binding!!
                    val newSticker: StickerListener = stickerListener!!
                    val stickerView = binding1.stickerView
                    // Before stickerView's first layout, addSticker is queued with post so that it
                    // runs later on the view's message queue rather than now.
                    if (ViewCompat.isLaidOut(stickerView)) {
                        stickerView.addSticker(newSticker, 1)
                    } else {
                        stickerView.post { stickerView.addSticker(newSticker, 1) }
                    }
                }
            }
        }
    }
}
