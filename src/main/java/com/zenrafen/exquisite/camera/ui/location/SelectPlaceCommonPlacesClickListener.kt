/*
 * Click handler that puts a CommonPlaceFragment in the activity's fragment container and adds a
 * back-stack entry, so Back returns to this screen.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View
import com.zenrafen.exquisite.camera.ViewIds

internal class SelectPlaceCommonPlacesClickListener(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragment_container, CommonPlaceFragment())
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
