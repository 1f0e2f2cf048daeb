package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import androidx.lifecycle.lifecycleScope
import com.zenrafen.exquisite.camera.repository.db.getWaterMarkViewListById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CaptureFragment.refreshWaterEdits(it: List<WaterEditBean>) {
    // A negative lastOrientation means nothing is recorded yet, so the first call only stores the
    // index and the header's watermark (the one loaded at start).
    if (lastOrientation < 0) {
        lastOrientation =
            waterHelper.markId
        adapterHolder.headAdapter.watermark = waterHelper.createWaterMarkEntity()
    } else {
        // If the index changed, the heads are reset. If it is the same, only the watermark is
        // rebound and the head list redrawn.
        if (lastOrientation != waterHelper.markId) {
            lastOrientation =
                waterHelper.markId
            adapterHolder.rebuildAdapters()
        } else {
            adapterHolder.headAdapter.watermark =
                waterHelper.createWaterMarkEntity()
            adapterHolder.headAdapter.notifyDataSetChanged()
        }
    }
    adapterHolder.watermarkAdapter.setColor(
        waterHelper.color
    )
    adapterHolder.headAdapter.setColor(
        waterHelper.color
    )
    adapterHolder.watermarkAdapter.submitList(
        getWaterMarkViewListById(
            waterHelper.markId,
            it
        )
    )
    adapterHolder.watermarkAdapter.setMode(waterHelper.markId)
    // The re-render is queued on Main, so it runs after the styles and list set above.
    lifecycleScope.launch(Dispatchers.Main) {
        refreshAdapterSequence()
    }
}
