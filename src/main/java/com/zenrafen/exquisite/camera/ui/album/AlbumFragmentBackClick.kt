/*
 * Finishes the activity that hosts the album fragment whenever the clicked view is tapped.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.view.View

internal class AlbumFragmentBackClick(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireActivity().finish()
    }
}
