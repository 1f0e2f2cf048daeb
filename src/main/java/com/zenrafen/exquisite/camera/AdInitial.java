package com.zenrafen.exquisite.camera;

import kotlin.LazyThreadSafetyMode;

public final class AdInitial implements k9.a_2 {
    public final t6.c apiLazy = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new AdInitial$special$$inlined$inject$default$1(this, null, null));
    /**
     * Read once at construction from the object getKoin returns. The cast assumes the stored value
     * is a String.
     */
    public final String serviceUrl = (String) f7.e_2.p().c("", "serviceUrl");
    public final String policyUrl = (String) f7.e_2.p().c("", "policyUrl");

    public final l4.a_2 getApi() {
        return (l4.a_2) this.apiLazy.getValue();
    }

    @Override
    public final j9.a_2 getKoin() {
        return f7.e_2.p();
    }
}
