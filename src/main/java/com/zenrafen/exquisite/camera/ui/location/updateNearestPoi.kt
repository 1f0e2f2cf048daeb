/*
 * Finds the nearest POI among a snapshot copy of the starred places.
 */
package com.zenrafen.exquisite.camera.ui.location

fun SelectPlaceFragment.updateNearestPoi() {
    locationController.findNearestPoi(activityViewModel.starPlaces.value.toList())
}
