/*
 * Loads the latest saved water mark, or a default with id 0, size 1, alpha 1 and color "none" when
 * none exists, makes its items the current set, and copies its settings into the manager's fields.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepositoryImpl
import java.util.Date

suspend fun WaterMarkManager.initWaterMark() {
    val data = (repository as WaterRepositoryImpl).getWaterDao().getLatestWaterMark()
        ?: WaterMarkEntity(
            0,
            Date(),
            1F,
            1F,
            "none",
            WaterRepositoryImpl.getWaterEditList(0)
        )
    updateCurrentWaterMark(data.waterEditBeans)

    // color and pendingColor both take data.color and pendingAlpha takes data.alpha, so each pair starts equal.
    markId = data.id
    scaleX = data.size
    color = data.color
    alpha = data.alpha
    // scaleX and scaleY both start at the saved size.
    scaleY = data.size
    pendingColor = data.color
    pendingAlpha = data.alpha
}
