/*
 * Reloads the water mark stored under markId and resets items, scale, color and alpha, with the
 * pending values matching the applied ones.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl

suspend fun WaterMarkManager.searchWaterMark() {
    val data =
        (repository as WaterRepositoryImpl).searchWaterMark(markId)
    updateCurrentWaterMark(data.waterEditBeans)

    scaleX = data.size
    color = data.color
    alpha = data.alpha
    scaleY = data.size
    pendingColor = data.color
    pendingAlpha = data.alpha
}
