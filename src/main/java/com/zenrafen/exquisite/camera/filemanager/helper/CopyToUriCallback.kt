package com.zenrafen.exquisite.camera.filemanager.helper

import android.net.Uri

// Does nothing with the uri of a copied file.
internal object CopyToUriCallback : Function1<Uri?, Unit> {
    /**
     * The uri may be null; it is ignored in both cases.
     */
    override fun invoke(uri: Uri?) {
    }

}
