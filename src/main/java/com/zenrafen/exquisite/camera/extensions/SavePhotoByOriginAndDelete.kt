package com.zenrafen.exquisite.camera.extensions

import android.net.Uri

internal class SavePhotoByOriginAndDelete(
    private val path: String,
    private val onSuccess: () -> Unit
) : (Uri?) -> Unit {
    /**
     * Deletes the path and reports success whether or not the Uri is null.
     */
    override operator fun invoke(uri: Uri?) {
        FileUtils.deleteFile(path)
        onSuccess()
    }
}
