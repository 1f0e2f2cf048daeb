package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory as BucketInfo

internal class AlbumFragmentBucketSelected(
    private val fragment: AlbumFragment,
) : (BucketInfo) -> Unit {
    override fun invoke(it: BucketInfo) {
        // The chosen bucket's name narrows the media menu to that bucket.
        fragment.updateMediaMenuVisible(it.name)
    }
}
