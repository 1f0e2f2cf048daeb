/*
 * Passes every starred-place list from the activity view model to applyPlaces.
 */
package com.zenrafen.exquisite.camera.ui.location

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SelectPlaceFragment.collectPlaceFlow() {
    activityViewModel.starPlaces.collectLatest { list -> applyPlaces(list) }
}
