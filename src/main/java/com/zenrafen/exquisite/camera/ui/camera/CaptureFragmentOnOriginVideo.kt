/*
 * Refreshes the overlay timestamps, opens a progress dialog kept in progressDialog, waits 200 ms,
 * then captures recyclerWaterShow for OriginVideoSaveCallback with both video paths.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import kotlinx.coroutines.delay

internal suspend fun CaptureFragment.onOriginVideoDelayed(inputPath: String, outputPath: String) {
    adapterHolder.refreshTimestamps()

    progressDialog = WaterProgressDialog(requireContext()).apply {
        title = "水印视频生成中"
        content = "这会需要一点时间"
        show()
    }
    delay(200)
    waterHelper.captureViewBitmap(
        binding.recyclerWaterShow,
        OriginVideoSaveCallback(this, inputPath, outputPath)
    )
}
