/*
 * A click handler object that switches the activity's ViewPager2 to the page at its fixed index.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class PuzzleSearchBrandTabClickListener (
    private val activity: PuzzleSearchBrandActivity,
    private val index: Int
): (View) -> Unit {
    override fun invoke(it: View) {
        activity.binding.viewPager.currentItem = index
    }
}
