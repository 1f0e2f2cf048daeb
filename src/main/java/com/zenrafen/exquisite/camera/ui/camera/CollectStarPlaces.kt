/*
 * Collects locationViewModel.starPlaces, suspending the calling coroutine until collection ends.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

private suspend fun CaptureFragment.collectStarPlaces() {
    locationViewModel.starPlaces.collectLatest {
    }
}
