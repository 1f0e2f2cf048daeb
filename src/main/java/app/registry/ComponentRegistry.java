/*
 * Holds the shared EMPTY descriptor, whose one entry has an empty list and a freshly built
 * ServiceOptions. Alongside it sit a per-instance ArrayMap cache and an AtomicReference named
 * pending, both of which start empty.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import options.ServiceOptions;
import service.ServiceDescriptor;
import service.ServiceEntry;

public final class ComponentRegistry {
    // Sentinel descriptor built only from Object types.
    public static final ServiceDescriptor EMPTY = new ServiceDescriptor(Object.class, Object.class, Object.class, Collections.singletonList(new ServiceEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new ServiceOptions(), null)), null);
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();
}
