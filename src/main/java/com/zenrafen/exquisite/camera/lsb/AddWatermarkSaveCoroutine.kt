/*
 * Finishes a single-photo watermark after encoding. It keeps the unmarked original in internal
 * storage under the code's name and writes the encoded bitmap to the target file. When that write
 * succeeds, it stores the code with the watermark entity's settings, position and image size, then
 * reports progress.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import android.util.Log
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import java.io.File

internal suspend fun addWatermarkSave(
    originalBitmap: Bitmap,
    manager: WatermarkManager,
    code: String,
    encodedImage: Bitmap,
    file: File,
    entity: WaterMarkEntity,
    x: Float,
    y: Float,
    imageWidth: Int,
    imageHeight: Int,
    prefix: String,
    callback: ResultListener
) {
    // 保存原图
    val file2 = File(
        FileUtils.getInternalImagesDir(manager.context).toString() + File.separator + code + ".jpg"
    )
    // The original is written before the encoded image and its result is not checked, so the
    // original stays on disk even when the encoded save fails.
    FileUtils.saveBitmapAsJpg(originalBitmap, file2)

    // 保存编码后的图片
    val success = FileUtils.saveBitmapAsPng(encodedImage, file)
    if (!success) {
        Log.e(manager.tag, "addWatermarks: 图片水印添加失败")
        callback.onText("图片水印添加失败")
        encodedImage.recycle() // 回收图片
    } else {
        val repository = manager.cameraSettings.value
        repository.waterDao.insertOrUpdateWaterMarkCode(
            WaterMarkCode(
                code, entity.id, entity.updateTime, x, y,
                imageWidth.toFloat(),
                imageHeight.toFloat(), prefix,
                entity.size,
                entity.alpha, entity.color, entity.waterEditBeans
            )
        )
        // Reports one finished photo, the same 1-based count the batch path sends for its first
        // entry.
        callback.onIndex(1)
    }
}
