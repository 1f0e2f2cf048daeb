/*
 * A Flow that adapts an untyped source for its collector, with kind choosing how source is cast.
 * Kinds 0 to 11 each wrap the downstream collector in an adapter, 12 drops nulls, 13 pairs values
 * with indices, and any other kind emits source itself once.
 */
package com.zenrafen.exquisite.camera.repository.datastore

import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.ui.album.AlbumItem
import com.zenrafen.exquisite.camera.ui.album.DateGroupingCollector
import com.zenrafen.exquisite.camera.ui.album.ListForwardingCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects [source] through the collector selected by [kind]; any other [kind] emits [source]
 * itself as the single value.
 */
class FlowOperator(
    private val source: Any?,
    val kind: Int,
) : Flow<Any?> {
    /**
     * The casts are unchecked. A source that is not a Flow fails at once, while a wrong element
     * type fails only when an adapter touches a value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(DeviceIdCollector(collector))

            1 -> (source as Flow<Any>).collect(AutoSaveFlowCollector(collector))
            2 -> (source as Flow<Any>).collect(BaselineFlowCollector(collector))
            3 -> (source as Flow<Any>).collect(CaptureShakeFlowCollector(collector))
            4 -> (source as Flow<Any>).collect(CaptureVolumeFlowCollector(collector))
            5 -> (source as Flow<Any>).collect(HideCodeFlowCollector(collector))
            6 -> (source as Flow<Any>).collect(HideLogoFlowCollector(collector))
            7 -> (source as Flow<Any>).collect(PhotoRadioFlowCollector(collector))
            8 -> (source as Flow<Any>).collect(SaveOriginFlowCollector(collector))
            9 -> (source as Flow<Any>).collect(SelfieMirrorFlowCollector(collector))

            10 -> (source as Flow<List<FileItem>>).collect(DateGroupingCollector(collector))
            11 -> (source as Flow<List<AlbumItem>>).collect(ListForwardingCollector(collector))
            // Only non-null values are forwarded, so null, a, null, b yields a, b.
            12 -> (source as Flow<Any?>).filterNotNull().collect(collector)
            13 -> {
                // The counter is local to this collect call, so each collection restarts at 0.
                // Post-increment makes a, b yield (0, a), (1, b).
                val previous = Ref.IntRef()
                (source as Flow<Any?>).collect { collector.emit(IndexedValue(previous.element++, it)) }
            }

            else -> collector.emit(source)
        }
    }
}
