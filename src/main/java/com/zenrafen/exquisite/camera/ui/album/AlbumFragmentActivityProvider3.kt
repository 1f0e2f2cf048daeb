/*
 * Returns the fragment's host activity each time it is invoked, throwing if the fragment is
 * detached.
 */
package com.zenrafen.exquisite.camera.ui.album

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class AlbumFragmentActivityProvider3(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
