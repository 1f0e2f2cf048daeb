/*
 * Sets every type-0 item's content to the given path and bumps the reload counter.
 */
package com.zenrafen.exquisite.camera.ui.water

import kotlinx.coroutines.flow.update

fun WaterMarkManager.updateCurrentWaterMarkLogo(path:String) {
    selectedCodes.forEach {
        if (it.type == 0) {
            it.content = path
        }
    }
    _reloadFlow.update {
        it + 1
    }
}
