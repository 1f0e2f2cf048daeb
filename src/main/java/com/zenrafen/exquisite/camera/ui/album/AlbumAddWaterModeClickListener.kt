package com.zenrafen.exquisite.camera.ui.album

import android.view.View
import com.zenrafen.exquisite.camera.ui.camera.EditActivity

internal class AlbumAddWaterModeClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // In mode 4, AlbumSubmitClickListener opens AddPreviewActivity with the selected paths.
        fragment.toggleEditMode(EditActivity.ADD_WATER_MODE)
    }
}
