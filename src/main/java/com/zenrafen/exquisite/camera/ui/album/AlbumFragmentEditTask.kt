package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.steganography.WatermarkManager

internal fun runEditTask(fragment: AlbumFragment, path: String) {
    val waterMarkManager: WatermarkManager by fragment.extraService
    // Success goes to the edit callback and failure to the error handler, both bound to this
    // fragment.
    waterMarkManager.checkIsAppPhoto(
        callback = AlbumFragmentEditTaskCallback(fragment),
        onError = AlbumFragmentEditTaskError(fragment),
        path = path
    )
}
