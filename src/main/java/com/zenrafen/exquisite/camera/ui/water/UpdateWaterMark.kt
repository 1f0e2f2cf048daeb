package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl
import java.util.Date

suspend fun WaterMarkManager.updateWaterMark(list: List<WaterEditBean>) {
    // pendingColor, pendingAlpha and scaleY are copied over color, alpha and scaleX, then saved under
    // markId.
    color = pendingColor
    alpha = pendingAlpha
    scaleX = scaleY

    val entity = WaterMarkEntity(
        markId,
        Date(),
        scaleY,
        pendingAlpha,
        pendingColor,
        list
    )
    (repository as WaterRepositoryImpl).getWaterDao().insertOrUpdateWaterMark(
        entity
    )
}
