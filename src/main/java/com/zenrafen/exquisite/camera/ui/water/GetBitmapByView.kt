/*
 * Draws a view into a bitmap, then copies it onto a second bitmap through a paint carrying the
 * manager's alpha, and passes that copy to onSuccess.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

fun WaterMarkManager.getBitmapByView(view: View?, onSuccess: (Bitmap) -> Unit) {
    // A null view returns without calling onSuccess.
    view ?: return
    val width: Int = view.width // 获取长宽
    val height: Int = view.height
    originBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    canvas = Canvas(originBitmap)
    view.draw(canvas)

    val w = originBitmap.width
    val h = originBitmap.height
    resultBitmap = Bitmap.createBitmap(w, h, originBitmap.config!!)
    canvas = Canvas(resultBitmap)
    val layerPaint = android.graphics.Paint()
    // An alpha of 0.5 gives (127.5).toInt() = 127.
    layerPaint.alpha = (alpha * 255).toInt()
    canvas.drawBitmap(originBitmap, 0.0f, 0.0f, layerPaint)

    onSuccess.invoke(resultBitmap)
}
