/*
 * Clears the selection on all three sort-mode tabs, then selects the one matching the zero-based
 * mode, skipping tabs absent from the layout.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import com.zenrafen.exquisite.camera.R

internal fun CaptureFragment.selectSortMode(it: Int) {
    val cur = it + 1
    val tab1 = binding.root.findViewById<View>(R.id.must_lian_sort_mode_1_any)
    val tab2 = binding.root.findViewById<View>(R.id.must_lian_sort_mode_2_any)
    val tab3 = binding.root.findViewById<View>(R.id.must_lian_sort_mode_3_any)
    tab1?.apply {
        isSelected = false
    }
    tab2?.apply {
        isSelected = false
    }
    tab3?.apply {
        isSelected = false
    }

    // Modes outside 0..2 leave every tab unselected; for example, mode 3 gives cur 4 and no branch
    // matches.
    when (cur) {
        1 -> {
            tab1?.apply {
                isSelected = true
            }
        }
        2 -> {
            tab2?.apply {
                isSelected = true
            }
        }
        3 -> {
            tab3?.apply {
                isSelected = true
            }
        }
    }
}
