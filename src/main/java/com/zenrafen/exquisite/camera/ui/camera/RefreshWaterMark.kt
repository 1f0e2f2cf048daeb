/*
 * Captures the watermark list as a bitmap, shows it in waterShow and restarts the dotted outline's
 * animation.
 */
package com.zenrafen.exquisite.camera.ui.camera

fun refreshWaterMark(fragment: CaptureFragment) {
    val binding = fragment.binding
    // Nothing is captured while the list has no width.
    if (binding.recyclerWaterShow.width > 0) {
        fragment.waterHelper.captureViewBitmap(binding.recyclerWaterShow) { image ->
            fragment.binding.waterShow.setImageBitmap(image as android.graphics.Bitmap)
            fragment.binding.waterShowDotted.startAnimation()
        }
    }
}
