/*
 * Writes a chosen place's title into every type-4 item and its coordinate text into every type-7
 * item, then bumps the reload counter so the edit flow re-emits.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import kotlinx.coroutines.flow.update

fun WaterMarkManager.updateCurrentWaterMarkAddress(entity: PoiEntity) {
    selectedCodes.forEach {
        if (it.type == 4) {
            it.content = entity.title
        }

        if (it.type == 7) {
            it.content = com.zenrafen.exquisite.camera.amap.coordinateText(entity.longitude, entity.latitude)
        }
    }
    _reloadFlow.update {
        it + 1
    }
}
