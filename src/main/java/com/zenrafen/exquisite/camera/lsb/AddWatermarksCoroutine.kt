/*
 * Batch form of the single-photo flow. For each path it draws the watermark and optional scaled
 * logo onto a copy, takes a random 10-character code from a UUID, and starts encoding with an
 * AddWatermarksCallback that saves and reports progress. Encoding results come back through
 * callbacks, so this loop only starts work and returns.
 */
package com.zenrafen.exquisite.camera.lsb

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Log
import android.util.TypedValue
import java.util.UUID
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.steganography.WatermarkPayload
import java.io.File

fun WatermarkManager.addWatermarks(
    list: List<String>, x: Float, y: Float, waterMarkBitmap: Bitmap,
    screenWidth: Int, hideLogo: Boolean, callback: ResultListener, entity: WaterMarkEntity
) {
    // Each entry has its own try, so an unreadable path reports through onText and the loop goes
    // on to the next path.
    list.forEachIndexed { index, path ->

        try {
            val originalBitmap = BitmapFactory.decodeFile(path)
            val imageWidth = originalBitmap.width
            val imageHeight = originalBitmap.height
            val bitmap = Bitmap.createBitmap(
                imageWidth,
                imageHeight,
                originalBitmap.config ?: Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(originalBitmap, 0f, 0f, null)
            val dstWatermarkX = x
            // Same clamp as the single-photo path: a 300-pixel watermark on a 2000-pixel-tall
            // image keeps y at or below 1700.
            val dstWatermarkY = minOf(y, (imageHeight - waterMarkBitmap.height).toFloat())
            canvas.drawBitmap(waterMarkBitmap, dstWatermarkX, dstWatermarkY, null)
            val scaleRatio = imageWidth.toFloat() / screenWidth.toFloat()
            if (!hideLogo) {
                val cityIcon = Bitmap.createScaledBitmap(
                    icon,
                    (icon.width * scaleRatio).toInt(),
                    (icon.height * scaleRatio).toInt(),
                    true
                )
                canvas.drawBitmap(
                    cityIcon,
                    imageWidth.toFloat() - cityIcon.width - margin,
                    imageHeight.toFloat() - cityIcon.height - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics),
                    null
                )
            }

            // 水印码
            val code = UUID.randomUUID().toString().replace("-", "").take(10)
            // 秘钥
            val payload = WatermarkPayload(code, secretKey, bitmap)
            // The target is named by list position in the preview directory, which is created if
            // missing, so entries become 0.jpg, 1.jpg and so on, and a later batch reuses those
            // names.
            val file =
                File(FileUtils.previewDir).apply {
                    mkdirs()
                }
                    .resolve("$index.jpg")

            // x is passed as given but y as the clamped value, so the stored record matches where
            // the watermark was drawn.
            WatermarkManager.encodeMessage(
                payload,
                AddWatermarksCallback(
                    originalBitmap = originalBitmap,
                    manager = this,
                    code = code,
                    file = file,
                    entity = entity,
                    x = x,
                    y = dstWatermarkY,
                    imageWidth = imageWidth,
                    imageHeight = imageHeight,
                    callback = callback,
                    index = index
                )
            )
        } catch (e: Exception) {
            callback.onText(e.toString())
            Log.e(tag, "addWatermarks: $e")
        }
    }
}
