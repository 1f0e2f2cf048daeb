/*
 * Replaces the sticker currently selected in the edit screen with one built from a newly produced
 * bitmap, along with its gif flag, frame index and text. The new sticker copies the old one's
 * matrix and offsets, so it keeps the same place and transform.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import sticker.StickerListener

class StickerCreatedListener(private val fragment: EditFragment) : Function4<Bitmap, Boolean, Int, String, Unit> {

    override fun invoke(resultBitmap: Bitmap, isGif: Boolean, gifIndex: Int, inputWords: String) {
        val resources = fragment.resources
        val drawable = BitmapDrawable(resources, resultBitmap)
        val newSticker: StickerListener = StickerListener(drawable, false, isGif, gifIndex, inputWords)
        // Swap the selected sticker for the new one, keeping its transform and position
        val stickerView = fragment.binding!!.stickerView
        val currentSticker = stickerView.currentSticker
        // With no selected sticker, the new one is built but dropped.
        if (currentSticker != null) {
            newSticker.matrix.set(currentSticker.matrix)
            newSticker.offsetX = currentSticker.offsetX
            newSticker.offsetY = currentSticker.offsetY

            // Writing into the same list slot keeps the sticker's drawing order among the others.
            stickerView.stickers.set(stickerView.stickers.indexOf(currentSticker), newSticker)
            stickerView.currentSticker = newSticker
            stickerView.invalidate()
        }
    }
}
