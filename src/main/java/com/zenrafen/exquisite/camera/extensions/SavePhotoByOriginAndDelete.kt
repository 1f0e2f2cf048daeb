package com.zenrafen.exquisite.camera.extensions

import android.net.Uri

internal class SavePhotoByOriginAndDelete(
    private val path: String,
    private val onSuccess: () -> Unit
) : (Uri?) -> Unit {
    /**
     * Deletes the path and reports success only when the Uri is not null.
     */
    override operator fun invoke(uri: Uri?) {
        if (uri == null) return
        FileUtils.deleteFile(path)
        onSuccess()
    }
}
