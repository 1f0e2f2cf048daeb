/*
 * Saves an edited photo after encoding. The original goes to internal storage under the code, and
 * the encoded bitmap goes to the given file. On success it stores a code record built from a newly
 * created watermark entity with position 0, 0, then gives the file path to onSuccess.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import java.io.File

internal suspend fun addWatermarkToEditPhotoSave(
    originalBitmap: Bitmap,
    manager: WatermarkManager,
    code: String,
    encodedImage: Bitmap,
    file: File,
    imageWidth: Int,
    imageHeight: Int,
    prefix: String,
    onSuccess: (String) -> Unit,
    onError: () -> Unit
) {
    // 保存原图
    val file2 = File(
        FileUtils.getInternalImagesDir(manager.context).toString() + File.separator + code + ".jpg"
    )
    FileUtils.saveBitmapAsJpg(originalBitmap, file2)

    // 保存编码后的图片
    val success = FileUtils.saveBitmapAsPng(encodedImage, file)
    if (!success) {
        onError()
        encodedImage.recycle() // 回收图片
    } else {
        // There is no entity parameter on this path, so a new one is created for every save.
        val entity = manager.fileStore.value.createWaterMarkEntity()
        manager.cameraSettings.value.waterDao.insertOrUpdateWaterMarkCode(
            WaterMarkCode(
                code, entity.id, entity.updateTime, 0f, 0f,
                imageWidth.toFloat(),
                imageHeight.toFloat(), prefix,
                entity.size,
                entity.alpha, entity.color, entity.waterEditBeans
            )
        )
        onSuccess(file.path)
    }
}
