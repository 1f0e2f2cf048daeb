/*
 * Shows the prefix menu and slides its panel up to rest over 300 ms, running
 * PlaceMenuAnimator(fragment, 5) as the start action.
 */
package com.zenrafen.exquisite.camera.ui.location

import com.zenrafen.exquisite.camera.extensions.setVisible

internal fun updatePrefixMenuVisible(fragment: SelectPlaceFragment) {
    fragment.prefixBinding.prefixMenu.setVisible()
    // A panel already at rest is first pushed 400dp down with the background faded out; at density
    // 2.0 that starts it 800 px lower.
    if (fragment.prefixBinding.prefixPanel.translationY == 0f) {
        fragment.prefixBinding.prefixPanel.translationY =
            fragment.requireContext().resources.displayMetrics.density * 400f
        fragment.prefixBinding.prefixBg.alpha = 0f
    }
    fragment.prefixBinding.prefixPanel.animate()
        .withStartAction(PlaceMenuAnimator(fragment, 5))
        .translationY(0f)
        .setDuration(300)
        .start()
}
