/*
 * Serves FileItem pages keyed by Int, declaring jumping supported so a refresh can restart near
 * the last viewed position.
 */
package com.zenrafen.exquisite.camera.filemanager.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zenrafen.exquisite.camera.filemanager.model.FileItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaPagingSource : PagingSource<Int, FileItem>() {
    override fun getRefreshKey(state: PagingState<Int, FileItem>): Int? {
        val anchor = state.anchorPosition ?: return null
        // Centres the refresh on the anchor: anchor 100 with initialLoadSize 60 gives key 70, and
        // anchors below 30 clamp to 0.
        return Integer.max(0, anchor - state.config.initialLoadSize / 2)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileItem> = withContext(
        Dispatchers.IO
    ) {
        null!!
    }

    override val jumpingSupported: Boolean get() {
        return true
    }


}
