/*
 * Writes the text into each type-6 item.
 */
package com.zenrafen.exquisite.camera.ui.water

import kotlinx.coroutines.flow.update

fun WaterMarkManager.updateCurrentWaterMarkWeather(string: String) {
    selectedCodes.forEach {
        if (it.type == 6) {
            it.content = string
            // Bumps once per match, so no matching item means no reload.
            _reloadFlow.update {
                it + 1
            }
        }
    }
}
