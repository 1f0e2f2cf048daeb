package com.zenrafen.exquisite.camera.ui.album

import android.view.View
import com.zenrafen.exquisite.camera.ui.camera.EditActivity

internal class AlbumCopyCodeModeClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Mode 3 is set before recognition starts, and AlbumSubmitClickListener has no branch for
        // it.
        fragment.toggleEditMode(EditActivity.COPY_CODE_MODE)
        AlbumFragment.startWaterRecognition(fragment)
    }
}
