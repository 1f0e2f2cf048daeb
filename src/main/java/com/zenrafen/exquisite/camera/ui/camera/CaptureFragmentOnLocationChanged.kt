package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.ui.location.LocationViewModel

internal fun CaptureFragment.onLocationChanged() {
    // Throws ClassCastException unless puzzleViewModel currently holds a LocationViewModel.
    locationHelper.setPlaces((puzzleViewModel.value as LocationViewModel).starPlaces.state.value)
}
