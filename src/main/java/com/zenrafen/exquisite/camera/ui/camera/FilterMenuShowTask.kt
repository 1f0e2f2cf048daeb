package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

/**
 * End action of the filter menu's slide-out (hideFilterMenuAnimated): the menu leaves the layout,
 * so updateFilterMenuVisible's next toggle shows it again.
 */
class FilterMenuShowTask(private val fragment: EditFragment) : Runnable {
    override fun run() {
        fragment.filterBinding.filterMenu.visibility = View.GONE
    }
}
