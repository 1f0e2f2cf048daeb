/*
 * Click handler that finishes the activity hosting the given edit fragment.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

class FinishActivityClickListener(private val fragment: EditFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }
}
