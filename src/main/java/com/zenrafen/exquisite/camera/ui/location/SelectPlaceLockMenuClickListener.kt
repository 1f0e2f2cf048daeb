/*
 * A click listener that has its SelectPlaceFragment update the lock menu's visibility on each tap.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceLockMenuClickListener(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // Same action as SelectPlaceFragmentInitView11Click.
        fragment.updateLockMenuVisible()
    }
}
