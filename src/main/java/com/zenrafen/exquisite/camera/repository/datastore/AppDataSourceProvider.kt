package com.zenrafen.exquisite.camera.repository.datastore

/** Lazily resolves the injected dependency from the injecting component's Koin container. */
class AppDataSourceProvider(
    private val thisInject: k9.a_2,
    private val qualifier: p9.a_2,
    private val parameters: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolved anew on every invoke with the supplied qualifier and parameters.
        return thisInject.getKoin().a.d.b(parameters, l4.a_2::class, qualifier)
    }
}
