package com.zenrafen.exquisite.camera.lsb

import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up WaterRepository in Koin on every invoke, using the given qualifier and parameters. The
 * result is returned as WaterRepository.
 */
class WaterRepositoryInjector(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> WaterRepository {
    override fun invoke(): WaterRepository =
        thisInject.getKoin().get<WaterRepository>(WaterRepository::class, qualifier, parameters);
}
