package com.zenrafen.exquisite.camera.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import kotlinx.coroutines.coroutineScope

object BitmapUtils {

    suspend fun getBitmapByView(view: View, onSuccess: (Bitmap) -> Unit) {
        coroutineScope {
            // Before layout the width or height is zero and createBitmap would throw, so onSuccess
            // is simply never called.
            if (view.width <= 0 || view.height <= 0) return@coroutineScope
            val bitmap = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            (view.background as? ColorDrawable)?.also {
                canvas.drawColor(it.color)
            }

            view.draw(canvas)
            onSuccess(bitmap)
        }
    }
}
