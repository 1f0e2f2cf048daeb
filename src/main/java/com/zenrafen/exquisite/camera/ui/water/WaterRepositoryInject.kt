package com.zenrafen.exquisite.camera.ui.water

import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lazily resolves the water mark repository from Koin.
 */
fun KoinComponent.stateWaterRepository(): Lazy<WaterRepository> {
    // Resolved on first access; a missing Koin binding fails at that point.
    return inject<WaterRepository>()
}
