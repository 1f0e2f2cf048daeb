/*
 * Adds each keyword emitted by locationHelper to the keyword adapter, suspending while collecting.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlinx.coroutines.flow.collectLatest

private suspend fun CaptureFragment.collectKeyword() {
    locationHelper.keyword.collectLatest { keyword ->
        adapterHolder.keywordAdapter.addKeyword(keyword)
    }
}
