package com.zenrafen.exquisite.camera.ui.camera

/**
 * Taps on the batch-watermark result grid (WaterAddAdapter).
 */
interface AddResultListener {
    /**
     * [path] is the tapped result image.
     */
    fun openPreviewPage(path: String)
}
