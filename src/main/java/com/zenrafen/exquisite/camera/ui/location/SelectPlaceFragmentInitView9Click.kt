/*
 * Click handler with the same effect as SelectPlaceFragmentInitView2Click: it calls
 * updatePrefixMenuVisible and ignores the clicked view.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceFragmentInitView9Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.updatePrefixMenuVisible()
    }
}
