/*
 * Supplies a Uri callback that ignores its argument and does nothing.
 */
package com.zenrafen.exquisite.camera.extensions

import android.net.Uri

internal object DeleteFileUriCallback : (Uri?) -> Unit {
    override operator fun invoke(uri: Uri?) = Unit
}
