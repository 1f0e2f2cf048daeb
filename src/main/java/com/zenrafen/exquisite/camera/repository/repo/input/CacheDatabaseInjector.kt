/*
 * Wraps a Koin lookup of CacheDatabase in a no-argument function, so callers can put off resolving
 * it until they invoke it.
 */
package com.zenrafen.exquisite.camera.repository.repo.input

import com.zenrafen.exquisite.camera.repository.db.CacheDatabase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CacheDatabaseInjector(
	private val thisInject: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> CacheDatabase {
	/**
	 * Resolves on every call, so the Koin definition's scope decides whether the same instance
	 * comes back.
	 */
	override fun invoke(): CacheDatabase = thisInject.getKoin().get(CacheDatabase::class, qualifier, parameters)
}
