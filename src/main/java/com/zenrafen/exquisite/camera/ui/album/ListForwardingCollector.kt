/*
 * Hands each album list unchanged to the wrapped downstream collector.
 */
package com.zenrafen.exquisite.camera.ui.album

import kotlinx.coroutines.flow.FlowCollector

class ListForwardingCollector(
    private val downstream: FlowCollector<List<AlbumItem>>
) : FlowCollector<List<AlbumItem>> {

    override suspend fun emit(value: List<AlbumItem>) {
        downstream.emit(value)
    }
}
