package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl
import java.util.Date

suspend fun WaterMarkManager.updateWaterMark(list: List<WaterEditBean>) {
    // weather, rotation and scaleY are copied over color, alpha and scaleX, then saved under
    // markId.
    color = weather
    alpha = rotation
    scaleX = scaleY

    val entity = WaterMarkEntity(
        markId,
        Date(),
        scaleY,
        rotation,
        weather,
        list
    )
    (repository as WaterRepositoryImpl).getWaterDao().insertOrUpdateWaterMark(
        entity
    )
}
