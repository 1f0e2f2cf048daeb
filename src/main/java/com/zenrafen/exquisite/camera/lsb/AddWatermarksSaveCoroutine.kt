/*
 * Saves one batch entry after encoding: first the original under the code's name, then the encoded
 * image to the index-named file, then a code record with the entity's settings. That record's
 * prefix is read from the scheduler's city value when the save runs, so a city change during a
 * batch shows up in later records.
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

/**
 * Saves the watermark to the file system together with the metadata to the
 * database.
 */
internal suspend fun addWatermarksSave(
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
    callback: ResultListener,
    index: Int
) {
    // 保存原图
    val file2 = File(
        FileUtils.getInternalImagesDir(manager.context).toString() + File.separator + code + ".jpg"
    )
    // The original is saved first and its result is ignored, so it remains even when the encoded
    // save below fails.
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
                imageHeight.toFloat(), manager.scheduler.value.cityFlow.value,
                entity.size,
                entity.alpha, entity.color, entity.waterEditBeans
            )
        )
        // Reports a 1-based count, e.g. index 0 reports 1; each save runs in its own coroutine, so
        // these calls need not arrive in list order.
        callback.onIndex(index + 1)
        Log.e(manager.tag, "addWatermarks: ${file.path}")
    }
}
