package com.zenrafen.exquisite.camera.ui.album

import bucket.BucketInfo

internal class AlbumFragmentBucketSelected(
    private val fragment: AlbumFragment,
) : (BucketInfo) -> Unit {
    override fun invoke(it: BucketInfo) {
        // The chosen bucket's id narrows the media menu to that bucket.
        fragment.updateMediaMenu(it.bucketId)
    }
}
