/*
 * Draws a watermark bitmap and, unless hideLogo is set, a scaled logo onto a copy of one photo. It
 * then starts steganographic encoding of a random 10-character code into that copy.
 * AddWatermarkCallback receives the encoding result and runs the saving, so this function only
 * prepares the work and returns. Any exception while decoding or drawing becomes a text message on
 * the listener plus a log entry instead of a throw.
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

fun WatermarkManager.addWatermark(
    path: String,
    x: Float,
    y: Float,
    waterMarkBitmap: Bitmap,
    screenWidth: Int,
    hideLogo: Boolean,
    callback: ResultListener,
    entity: WaterMarkEntity,
    prefix: String
) {
    try {
        // decodeFile returns null for a missing or unreadable file; the width access below then
        // throws, and the catch reports it through onText.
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
        // Y is clamped so the watermark keeps inside the bottom edge: with a 4000-pixel-tall image
        // and a 300-pixel watermark, y = 3900 becomes 3700; x is not clamped.
        val dstWatermarkY = minOf(y, (imageHeight - waterMarkBitmap.height).toFloat())
        canvas.drawBitmap(waterMarkBitmap, dstWatermarkX, dstWatermarkY, null)
        // Photo width over screen width scales the logo to the size it had relative to the screen:
        // 3000 / 1080 ≈ 2.78, so a 100-pixel icon becomes 277 pixels wide.
        val scaleRatio = imageWidth.toFloat() / screenWidth.toFloat()
        if (!hideLogo) {
            val cityIcon = Bitmap.createScaledBitmap(
                icon,
                (icon.width * scaleRatio).toInt(),
                (icon.height * scaleRatio).toInt(),
                true
            )
            // The logo goes in the bottom-right corner: margin pixels from the right edge, and 25
            // dp from the bottom, converted to pixels with the device's display metrics.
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
        val timeStamp = System.currentTimeMillis().toString()
        val file =
            File(FileUtils.ensureImagesDir(), "$timeStamp.jpg")

        // 加密
        WatermarkManager.encodeMessage(
            payload,
            AddWatermarkCallback(
                originalBitmap = originalBitmap,
                manager = this,
                code = code,
                file = file,
                entity = entity,
                x = x,
                y = dstWatermarkY,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                prefix = prefix,
                callback = callback
            )
        )
    } catch (e: Exception) {
        callback.onText(e.toString())
        Log.e(tag, "addWatermarks: $e")
    }
}
