/*
 * Click handler that finishes the whole hosting activity, not just this fragment.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View

internal class SelectPlaceFragmentInitView1Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.requireActivity().finish()
    }
}
