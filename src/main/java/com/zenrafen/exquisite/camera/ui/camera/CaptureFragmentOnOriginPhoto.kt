/*
 * Refreshes the overlay timestamps, waits 200 ms, then captures recyclerWaterShow into a bitmap
 * that OriginPhotoSaveCallback saves.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.delay

internal suspend fun CaptureFragment.onOriginPhotoDelayed(bitmap: Bitmap, file: File) {
    adapterHolder.refreshTimestamps()
    delay(200)
    waterHelper.captureViewBitmap(binding.recyclerWaterShow, OriginPhotoSaveCallback(this, bitmap, file))
}
