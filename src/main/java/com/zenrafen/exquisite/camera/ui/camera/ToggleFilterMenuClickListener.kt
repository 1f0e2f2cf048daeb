/*
 * Forwards each click to EditFragment.updateFilterMenuVisible with this fragment, which decides
 * the filter menu's visibility.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

/**
 *  滤镜处理
 */
class ToggleFilterMenuClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        EditFragment.updateFilterMenuVisible(fragment)
    }
}
