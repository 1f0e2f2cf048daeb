/*
 * Shows the empty view exactly when the item list is empty, then submits the items to the album
 * adapter.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.extensions.setVisible

internal class CollectFilesUpdater(private val fragment: AlbumFragment) {
    suspend fun emit(data: List<AlbumItem>) {
        fragment.binding.emptyView.root.setVisible(data.isEmpty())
        fragment.adapter.submitList(data)
    }
}
