package com.zenrafen.exquisite.camera.ui.water

import kotlinx.coroutines.flow.update

internal fun WaterMarkManager.addNum() {
    selectedCodes.forEach {
        if (it.type == 3 && it.isOpen) {
            // Only open type-3 items step up; toLong throws on non-numeric content.
            it.content = ((it.content.toLong() + 1).toString())
        }
    }
    _reloadFlow.update {
        it + 1
    }
}
