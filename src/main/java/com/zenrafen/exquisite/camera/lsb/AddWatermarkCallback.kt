/*
 * Receives the result of encoding one watermarked photo and, when encoding succeeded, passes the
 * encoded bitmap to addWatermarkSave on a new IO coroutine. Its constructor keeps everything
 * addWatermark prepared before encoding, so the save step uses the same code, target file and
 * clamped position.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.steganography.WatermarkPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal class AddWatermarkCallback(
    private val originalBitmap: Bitmap,
    private val manager: WatermarkManager,
    private val code: String,
    private val file: File,
    private val entity: WaterMarkEntity,
    private val x: Float,
    private val y: Float,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val prefix: String,
    private val callback: ResultListener
) : (WatermarkPayload) -> Unit {
    override fun invoke(encoded: WatermarkPayload) {
        // When encoded is false the method returns without calling the listener, so the caller
        // gets neither onText nor onIndex for this photo.
        if (encoded.encoded) {
            val encodedImage: Bitmap = encoded.outputBitmap

            CoroutineScope(Dispatchers.IO).launch {
                addWatermarkSave(
                    originalBitmap,
                    manager,
                    code,
                    encodedImage,
                    file,
                    entity,
                    x,
                    y,
                    imageWidth,
                    imageHeight,
                    prefix,
                    callback
                )
            }
        }
    }
}
