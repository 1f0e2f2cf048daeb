/*
 * Passes a received directory list unchanged to the fragment's directory adapter through
 * submitList.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.filemanager.model.MediaDirectory as BucketInfo

internal class CollectDirectoriesSubmitter(private val fragment: AlbumFragment) {
    suspend fun emit(data: List<BucketInfo>) {
        fragment.mediaDirectoryAdapter.submitList(data)
    }

}
