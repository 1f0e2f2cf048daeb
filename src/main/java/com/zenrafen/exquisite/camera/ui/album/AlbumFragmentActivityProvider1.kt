/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException if
 * the fragment is not attached.
 */
package com.zenrafen.exquisite.camera.ui.album

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class AlbumFragmentActivityProvider1(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
