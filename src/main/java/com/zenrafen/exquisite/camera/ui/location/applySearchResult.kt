/*
 * Refreshes the place-selection screen after a POI search. It rebuilds the address-prefix choices
 * from the last location and marks the current city prefix. It fills both place lists with the
 * results, then reports success or failure through the dialog. Only on a non-empty result does it
 * restore the selected place, favourites, starred lock entries and lock-view visibility.
 */
package com.zenrafen.exquisite.camera.ui.location

import com.amap.api.services.core.PoiItem

fun SelectPlaceFragment.applySearchResult(list: ArrayList<PoiItem>) {
    // Requires lastLocation to be set, because the non-null assertion throws otherwise.
    prefixAdapter.submitList(
        locationController.lastLocation!!.let { poi ->
            arrayListOf(
                "无前缀",
                poi.province,
                poi.city,
                poi.district,
                "${poi.province}${poi.city}",
                "${poi.province}${poi.district}",
                "${poi.province}${poi.city}${poi.district}",
            )
        }
    )
    prefixAdapter.selectedPrefix = locationController.cityFlow.value
    prefixAdapter.notifyItemRangeChanged(
        0, prefixAdapter.itemCount, 1
    )
    binding.textPrefix.setText(locationController.cityFlow.value)
    placesAdapter.submitList(list)
    lockPlaceAdapter.submitList(list)
    dialog.showLoading("正在定位", true)
    if (list.size > 0) {
        dialog.showSuccessDelay("定位成功", 1500)
        placesAdapter.setSelectedPlace(locationController.selectedPoi.value, locationController.ready)
        placesAdapter.setFavorites(activityViewModel.starPlaces.value)
        lockPlaceAdapter.starredPlaces.apply {
            clear()
            addAll(activityViewModel.starPlaces.value)
        }
        lockPlaceAdapter.notifyItemRangeChanged(0, lockPlaceAdapter.itemCount, 1)
        setLockViewVisible(locationController.ready)
    } else {
        dialog.showError("定位失败", true)
    }
}
