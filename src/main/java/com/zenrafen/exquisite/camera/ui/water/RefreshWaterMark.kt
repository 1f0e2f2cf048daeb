package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl
import java.util.Date

suspend fun WaterMarkManager.refreshWaterMark() {
    // Saves scaleX, alpha and color, not the scaleY, pendingAlpha and pendingColor values.
    val data = WaterMarkEntity(markId, Date(), scaleX, alpha, color, selectedCodes)
    (repository as WaterRepositoryImpl).getWaterDao().insertOrUpdateWaterMark(data)
}
