/*
 * Click handler that calls updatePrefixMenuVisible and ignores the clicked view, the same as
 * SelectPlaceFragmentInitView9Click.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceFragmentInitView2Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.updatePrefixMenuVisible()
    }
}
