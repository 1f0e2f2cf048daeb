package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import java.io.File

/**
 * The only save path that writes no original copy under the code.
 */
internal suspend fun addWatermarkToOriginPhotoSave(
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
    // 保存编码后的图片
    val success = FileUtils.saveBitmapAsPng(encodedImage, file)
    if (!success) {
        // marker is nullable, so with no marker set the outcome is dropped.
        manager.marker?.onWatermarkImageFailure()
        encodedImage.recycle() // 回收图片
    } else {
        // The entity values come from a new entity, while x and y are the caller's.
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
