package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.steganography.WatermarkManager

internal fun runEditTask(fragment: AlbumFragment, path: String) {
    val waterMarkManager: WatermarkManager = fragment.extraService
    // Failure goes to the tip callback and success (path, code) to EditTaskAction, both bound to
    // this fragment.
    waterMarkManager.checkIsAppPhoto(
        AlbumFragmentEditTaskCallback(fragment),
        EditTaskAction(fragment),
        path
    )
}
