package com.zenrafen.exquisite.camera.ui.album

import android.view.View
import com.zenrafen.exquisite.camera.ui.camera.EditActivity

internal class AlbumPuzzleModeClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // In mode 2, AlbumSubmitClickListener opens PuzzleActivity with the selected paths.
        fragment.toggleEditMode(EditActivity.PUZZ_MODE)
    }
}
