/*
 * Applies the pending color, alpha and scale and swaps in the given items without saving, then
 * bumps the reload counter.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import kotlinx.coroutines.flow.update

fun WaterMarkManager.updateWaterMarkInMemory(list: List<WaterEditBean>) {
    color = pendingColor
    alpha = pendingAlpha
    scaleX = scaleY

    selectedCodes.clear()
    selectedCodes.addAll(list)
    _reloadFlow.update {
        it + 1
    }
}
