/*
 * Callable that applies the value held in a shared IntRef as the preview container's top offset.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlin.jvm.internal.Ref

internal class CalculateHeightTopAction(
    private val fragment: CaptureFragment, 
    private val top: Ref.IntRef
) : () -> Unit {
    override fun invoke() {
        val safeBinding = fragment.binding
        // The ref is read at invoke time, so writes made after construction take effect.
        safeBinding.previewContainer.setTopOffset(top.element)
    }
}
