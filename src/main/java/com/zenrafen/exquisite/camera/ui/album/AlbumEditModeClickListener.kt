package com.zenrafen.exquisite.camera.ui.album

import android.view.View

internal class AlbumEditModeClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // In mode 1, AlbumSubmitClickListener shares the selected files.
        fragment.toggleEditMode(1)
    }
}
