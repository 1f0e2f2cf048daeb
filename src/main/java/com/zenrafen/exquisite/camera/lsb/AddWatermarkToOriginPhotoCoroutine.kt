/*
 * Completes the original-photo watermark flow on an IO thread. It writes the original and then the
 * encoded image. On success it stores a code record built from a newly created watermark entity
 * plus the given position and size, and tells marker the encoded file's path.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import java.io.File

/**
 * Saves the original under the code, as the other save paths do, then the encoded image.
 */
internal suspend fun addWatermarkToOriginPhotoSave(
    originalBitmap: Bitmap,
    encodedImage: Bitmap,
    file: File,
    manager: WatermarkManager,
    code: String,
    x: Float,
    y: Float,
    imageWidth: Int,
    imageHeight: Int,
    prefix: String
) {
    // 保存原图
    FileUtils.saveBitmapAsJpg(originalBitmap, File(FileUtils.getInternalImagesDir(manager.context), "$code.jpg"))

    // 保存编码后的图片
    val success = FileUtils.saveBitmapAsPng(encodedImage, file)
    if (!success) {
        // marker is read with a safe call, so when it is null neither this failure nor a later
        // success is reported anywhere.
        manager.marker?.onWatermarkImageFailure()
        encodedImage.recycle() // 回收图片
    } else {
        val entity = manager.fileStore.value.createWaterMarkEntity()
        manager.cameraSettings.value.waterDao.insertOrUpdateWaterMarkCode(
            WaterMarkCode(
                code, entity.id, entity.updateTime, x, y,
                imageWidth.toFloat(),
                imageHeight.toFloat(), prefix,
                entity.size,
                entity.alpha, entity.color, entity.waterEditBeans
            )
        )
        manager.marker?.onWatermarkImageSuccess(file.path)
    }
}
