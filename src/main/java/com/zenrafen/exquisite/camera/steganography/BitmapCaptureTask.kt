package com.zenrafen.exquisite.camera.steganography

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Draws [view] onto a new bitmap over a light grey background and hands it to [onSuccess]. */
internal class BitmapCaptureTask(
    private val view: View,
    private val adapterManager: AdapterManager,
    private val onSuccess: (Bitmap) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A view that is not laid out yet has no area to draw into.
        if (view.width <= 0 || view.height <= 0) {
            // onSuccess is not called here, and adapterManager keeps its previous bitmap and
            // canvas.
            return
        }
        // Sized to the view's current bounds; ARGB_8888 uses 4 bytes per pixel, so a 1080×1920
        // view takes about 8.3 MB.
        adapterManager.originBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        adapterManager.canvas = Canvas(adapterManager.originBitmap)
        // Filled before drawing so transparent parts of the view come out grey instead of
        // transparent.
        adapterManager.canvas.drawColor(Color.parseColor("#F4F4F4"))
        view.draw(adapterManager.canvas)
        onSuccess.invoke(adapterManager.originBitmap)
    }
}
