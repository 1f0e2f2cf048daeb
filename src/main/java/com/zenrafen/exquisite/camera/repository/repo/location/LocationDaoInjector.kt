/*
 * Wraps a Koin lookup of LocationDao in a no-argument function, so resolving it waits until a
 * caller invokes it.
 */
package com.zenrafen.exquisite.camera.repository.repo.location

import com.zenrafen.exquisite.camera.repository.db.dao.LocationDao
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocationDaoInjector(
	private val thisInject: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> LocationDao {
	/**
	 * Each call resolves through Koin with the qualifier and parameters fixed at construction.
	 */
	override fun invoke(): LocationDao = thisInject.getKoin().get(LocationDao::class, qualifier, parameters)
}
