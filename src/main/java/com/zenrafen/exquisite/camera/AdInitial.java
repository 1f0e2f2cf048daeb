/*
 * Gives out an API object that Koin builds lazily, plus two URL strings read from Koin properties
 * when the instance is built. The field initializers call getKoin, so Koin's global context must
 * already be started before this class is constructed.
 */
package com.zenrafen.exquisite.camera;

import com.zenrafen.exquisite.camera.repository.datastore.AppDataSourceProvider;

import kotlin.LazyThreadSafetyMode;

public final class AdInitial implements org.koin.core.component.KoinComponent {
    /**
     * SYNCHRONIZED mode builds the value at most once, on the first getApi call, even when several
     * threads call it at the same time.
     */
    public final kotlin.Lazy apiLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AppDataSourceProvider(this, null, null));
    /**
     * If the property is missing, the field gets the empty-string default instead of null.
     */
    public final String serviceUrl = (String) getKoin().getProperty("serviceUrl", "");
    public final String policyUrl = (String) getKoin().getProperty("policyUrl", "");

    public final v4.AppConfig getApi() {
        return (v4.AppConfig) this.apiLazy.getValue();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
