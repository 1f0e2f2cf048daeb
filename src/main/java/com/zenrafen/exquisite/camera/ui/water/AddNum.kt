package com.zenrafen.exquisite.camera.ui.water

import kotlinx.coroutines.flow.update

internal fun WaterMarkManager.addNum() {
    selectedCodes.forEach {
        if (it.type == 3 && it.isOpen) {
            // Only open type-3 items step up; an empty (or non-numeric) count counts as 0.
            it.content = (((it.content.toLongOrNull() ?: 0) + 1).toString())
        }
    }
    _reloadFlow.update {
        it + 1
    }
}
