package com.zenrafen.exquisite.camera.repository.datastore

/** Lazily resolves the injected dependency from the injecting component's Koin container. */
class AppDataSourceProvider(
    private val thisInject: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolved anew on every invoke with the supplied qualifier and parameters.
        return thisInject.getKoin().get(v4.AppConfig::class, qualifier, parameters)
    }
}
