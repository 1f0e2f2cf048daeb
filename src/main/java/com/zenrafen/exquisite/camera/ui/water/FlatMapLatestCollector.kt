package com.zenrafen.exquisite.camera.ui.water

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Emits the current water mark items again each time the reload counter changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
val WaterMarkManager.waterEditFlow
    get() = _reloadFlow.flatMapLatest {
        // flatMapLatest cancels the previous inner flow each time the counter bumps.
        kotlinx.coroutines.flow.flowOf(selectedCodes)
    }
