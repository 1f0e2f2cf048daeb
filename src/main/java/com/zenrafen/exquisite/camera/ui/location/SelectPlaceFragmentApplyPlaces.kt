/*
 * Hands the starred place list to both adapters.
 */
package com.zenrafen.exquisite.camera.ui.location

import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity

internal fun SelectPlaceFragment.applyPlaces(list: List<PoiEntity>) {
    placesAdapter.setFavorites(list)
    lockPlaceAdapter.starredPlaces.run {
        clear()
        addAll(list)
    }
    // Every row is told to rebind with payload 1, because the whole starred list was replaced.
    lockPlaceAdapter.notifyItemRangeChanged(0, lockPlaceAdapter.itemCount, 1)
}
