package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode

fun WaterMarkManager.updateWaterCode(data: WaterMarkCode) {
    // No reload is triggered; scaleY, pendingAlpha and pendingColor keep their values.
    selectedCodes.clear()
    selectedCodes.addAll(data.waterEditBeans)
    markId = data.id
    color = data.color
    alpha = data.alpha
    scaleX = data.size
}
