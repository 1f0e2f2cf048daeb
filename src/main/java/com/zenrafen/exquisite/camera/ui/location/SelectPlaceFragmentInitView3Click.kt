/*
 * Click handler that opens SearchPlaceFragment in the activity's container and adds a back-stack
 * entry, so Back returns here.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View
import com.zenrafen.exquisite.camera.ViewIds

internal class SelectPlaceFragmentInitView3Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // While the location controller reports ready, the click does nothing, just as list
        // scrolling is disabled.
        if (fragment.locationController.ready) return
        val manager = fragment.requireActivity().supportFragmentManager
        manager.beginTransaction().replace(ViewIds.fragment_container, SearchPlaceFragment())
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
