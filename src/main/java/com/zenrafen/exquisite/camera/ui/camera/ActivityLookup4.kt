/*
 * Produces the fragment's activity only when invoked, so calling it before attachment or after
 * detachment throws.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityLookup4(private val fragment: Fragment) : (() -> FragmentActivity) {
    override fun invoke(): FragmentActivity =
        fragment.requireActivity()
}
