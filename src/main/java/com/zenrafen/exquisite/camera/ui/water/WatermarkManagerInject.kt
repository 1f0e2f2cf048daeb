package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lazily resolves the photo watermark manager from Koin.
 */
fun KoinComponent.stateWatermarkManager(): Lazy<WatermarkManager> {
    // Nothing is resolved until the Lazy value is first read.
    return inject<WatermarkManager>()
}
