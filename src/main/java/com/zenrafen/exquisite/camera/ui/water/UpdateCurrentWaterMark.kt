/*
 * Fills type-6 items with the search keyword and, when a place is selected, type-4 and type-7
 * items with its title and coordinates, then makes them the current set and bumps the reload
 * counter.
 */
package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import kotlinx.coroutines.flow.update

fun WaterMarkManager.updateCurrentWaterMark(list: List<WaterEditBean>) {
    // Only the list is copied; the beans are shared, so the caller's items change too.
    val select = ArrayList<WaterEditBean>(list)
    select.forEach {
        if (it.type == 6) {
            it.content = amapService.searchKeywordFlow.value
        }
        val poi = amapService.selectedPoi.value
        if (it.type == 4 && poi != null) {
            it.content = poi.title
        }

        if (it.type == 7 && poi != null) {
            it.content =
                com.zenrafen.exquisite.camera.amap.coordinateText(poi.longitude, poi.latitude)
        }
    }
    selectedCodes.clear()
    selectedCodes.addAll(select)
    _reloadFlow.update {
        it + 1
    }

}
