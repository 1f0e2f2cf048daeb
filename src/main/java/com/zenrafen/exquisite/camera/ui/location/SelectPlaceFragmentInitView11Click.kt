/*
 * Click handler that calls updateLockMenuVisible on the fragment and ignores which view was
 * clicked.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceFragmentInitView11Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // Same action as SelectPlaceLockMenuClickListener.
        fragment.updateLockMenuVisible()
    }
}
