/*
 * Refreshes the watermark edit lists for each list the watermark flow emits.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CaptureFragment.collectWaterEdits() {
    waterHelper.waterMarkFlow.collectLatest {
        refreshWaterEdits(it)
    }
}
