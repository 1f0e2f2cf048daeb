package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.update

/**
 * Replaces the search code and increments the refresh counter.
 */
fun AlbumFragment.applySearchCode(string: String) {
    albumViewModel.run {
        searchCode.update {
            string
        }
        // Incremented even when string equals the current search code.
        incrementRefreshCounter()
    }
}
