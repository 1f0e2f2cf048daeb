/*
 * Wraps a view click that asks the edit fragment to update its filter menu visibility.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

private class FilterMenuClickListener(private val fragment: EditFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        EditFragment.updateFilterMenuVisible(fragment)
    }
}
