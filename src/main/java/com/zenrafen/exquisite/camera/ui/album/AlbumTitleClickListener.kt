package com.zenrafen.exquisite.camera.ui.album

import android.view.View

internal class AlbumTitleClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // This is the same call as AlbumBackdropClickListener, passing an empty id instead of a
        // bucket id.
        fragment.updateMediaMenuVisible("")
    }
}
