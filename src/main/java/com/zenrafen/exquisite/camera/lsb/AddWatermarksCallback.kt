/*
 * Per-photo callback for batch watermarking: when encoding of one list entry succeeded, it
 * launches addWatermarksSave on a new IO coroutine with that entry's original bitmap, code, target
 * file, clamped position and list index. One instance is made per photo, so index ties each save
 * back to its place in the list.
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

class AddWatermarksCallback(
    private val originalBitmap: Bitmap,
    private val manager: WatermarkManager,
    private val code: String,
    private val file: File,
    private val entity: WaterMarkEntity,
    private val x: Float,
    private val y: Float,
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val callback: ResultListener,
    private val index: Int
) : (WatermarkPayload) -> Unit {
    override fun invoke(encoded: WatermarkPayload) {
        // A failed encode ends here with no listener call, so that entry's index never reaches
        // onIndex.
        if (encoded.encoded) {
            val encodedImage: Bitmap = encoded.outputBitmap

            CoroutineScope(Dispatchers.IO).launch {
                addWatermarksSave(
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
                    callback,
                    index
                )
            }
        }
    }
}
