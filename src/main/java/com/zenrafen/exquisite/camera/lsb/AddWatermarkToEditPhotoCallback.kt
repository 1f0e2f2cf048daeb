/*
 * Receives the encoding result for an edited photo and, if encoding succeeded, picks a
 * timestamp-named target in the images directory and saves through addWatermarkToEditPhotoSave on
 * a new IO coroutine. It reports through plain onSuccess and onError functions rather than a
 * listener, and carries no position or watermark entity.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.steganography.WatermarkPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal class AddWatermarkToEditPhotoCallback(
    private val originalBitmap: Bitmap,
    private val manager: WatermarkManager,
    private val code: String,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val prefix: String,
    private val onSuccess: (String) -> Unit,
    private val onError: () -> Unit
) : (WatermarkPayload) -> Unit {
    override fun invoke(encoded: WatermarkPayload) {
        // When encoded is false neither onSuccess nor onError is called.
        if (encoded.encoded) {
            val encodedImage: Bitmap = encoded.outputBitmap

            // The name is taken when encoding finishes, not when encoding was requested.
            val timeStamp = System.currentTimeMillis().toString()
            val file =
                File(FileUtils.ensureImagesDir(), "$timeStamp.jpg")

            CoroutineScope(Dispatchers.IO).launch {
                addWatermarkToEditPhotoSave(
                    originalBitmap,
                    manager,
                    code,
                    encodedImage,
                    file,
                    imageWidth,
                    imageHeight,
                    prefix,
                    onSuccess,
                    onError
                )
            }
        }
    }
}
