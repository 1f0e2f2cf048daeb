/*
 * Click handler that toggles the edit screen's filter menu by calling updateFilterMenuVisible on
 * the fragment.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

class FilterMenuClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.updateFilterMenuVisible()
    }
}
