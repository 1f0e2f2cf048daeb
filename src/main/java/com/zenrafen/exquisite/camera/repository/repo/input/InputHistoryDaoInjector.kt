/*
 * Wraps a Koin lookup of InputHistoryDao in a no-argument function that passes the given qualifier
 * and parameters on each resolution.
 */
package com.zenrafen.exquisite.camera.repository.repo.input

import com.zenrafen.exquisite.camera.repository.db.dao.InputHistoryDao
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InputHistoryDaoInjector(
	private val thisInject: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> InputHistoryDao {
	/**
	 * Asks Koin again each time it is invoked and keeps no reference to the result.
	 */
	override fun invoke(): InputHistoryDao = thisInject.getKoin().get(InputHistoryDao::class, qualifier, parameters)
}
