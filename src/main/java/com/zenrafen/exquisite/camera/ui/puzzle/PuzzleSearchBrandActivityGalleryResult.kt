/*
 * After 100 ms, optionally sets the watermark logo to the picked path, then closes.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import kotlinx.coroutines.delay

suspend fun PuzzleSearchBrandActivity.onGalleryPathSelected(path: String) {
    delay(100)
    if (waterLogoEnabled) {
        waterLogoService.updateCurrentWaterMarkLogo(path)
    }
    finish()
}
