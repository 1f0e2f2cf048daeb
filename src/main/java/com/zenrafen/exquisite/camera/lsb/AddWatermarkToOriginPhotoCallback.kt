/*
 * Handles the encoding result for a watermark on an original photo. When encoding succeeded, it
 * starts addWatermarkToOriginPhotoSave on a new IO coroutine, passing the kept bitmap, target
 * file, code, position, size and prefix.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.steganography.WatermarkPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Saves the original under the code and the encoded image. The outcome goes to manager.marker
 * instead of a listener.
 */
class AddWatermarkToOriginPhotoCallback(
    private val originalBitmap: Bitmap,
    private val file: File,
    private val manager: WatermarkManager,
    private val code: String,
    private val x: Float,
    private val y: Float,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val prefix: String
) : (WatermarkPayload) -> Unit {
    override fun invoke(encoded: WatermarkPayload) {
        // If encoded is false no save runs and marker hears nothing, neither success nor failure.
        if (encoded.encoded) {
            val encodedImage = encoded.outputBitmap

            // invoke returns right after launching; the save and the marker call happen later on
            // an IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                addWatermarkToOriginPhotoSave(
                    originalBitmap,
                    encodedImage,
                    file,
                    manager,
                    code,
                    x,
                    y,
                    imageWidth,
                    imageHeight,
                    prefix
                )
            }
        }
    }
}
