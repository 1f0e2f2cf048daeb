/*
 * Relays a video editor's callbacks to the host's marker. When marker is null, the notifications
 * are skipped.
 */
package com.zenrafen.exquisite.camera.steganography

import VideoHandle.OnEditorListener
import android.content.Context
import com.zenrafen.exquisite.camera.extensions.FileUtils

/**
 * Forwards watermarking export progress and the result to the host's marker, and clears the
 * temporary files on success.
 */
class ExportCallback(
    private val host: WatermarkManager,
    private val resultPath: String,
    private val cachePath: String,
    private val context: Context,
    private val sourcePath: String,
    private val thumbnailPath: String,
) : OnEditorListener {
    /**
     * Success is reported before the cache, source and thumbnail files are deleted and rescanned.
     * On failure all three files are kept.
     */
    override fun onSuccess() {
        host.marker?.onWatermarkVideoSuccess(resultPath)
        FileUtils.deleteFileAndScan(context, cachePath)
        FileUtils.deleteFileAndScan(context, sourcePath)
        FileUtils.deleteFileAndScan(context, thumbnailPath)
    }

    override fun onFailure() {
        host.marker?.onWatermarkVideoFailure()
    }

    override fun onProgress(progress: Float) {
        // Progress is capped at 1 before scaling, and toInt truncates, so 0.456 reports 45 and 1.3
        // reports 100.
        host.marker?.onWatermarkVideoProgress((progress.coerceAtMost(1f) * 100).toInt())
    }
}
