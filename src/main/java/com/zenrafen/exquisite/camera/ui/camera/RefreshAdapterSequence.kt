package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟执行适配器刷新操作（2步）
 */
suspend fun CaptureFragment.refreshAdapterSequence() {
    delay(200)
    // Both steps run on Main, step 2 at least 150 ms after step 1.
    withContext(Dispatchers.Main) {
        // The watermark rows are rendered into the overlay image.
        waterHelper.captureViewBitmap(binding.recyclerWaterShow) { bitmap: Bitmap -> binding.waterShow.setImageBitmap(bitmap) }
    }
    delay(150)
    withContext(Dispatchers.Main) {
        // The overlay, now of the new image's size, is fitted to the device rotation again.
        rotatePreview(cameraViewModel.rotation.value)
    }
}
