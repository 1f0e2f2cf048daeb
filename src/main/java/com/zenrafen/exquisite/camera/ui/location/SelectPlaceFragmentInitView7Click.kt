/*
 * Click handler that hides the lock view, then passes the controller's selected POI back to the
 * places adapter with flag false.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceFragmentInitView7Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.setLockViewVisible(false)
        fragment.placesAdapter.setSelectedPlace(
            fragment.locationController.selectedPoi.value,
            false
        )
    }
}
