package com.zenrafen.exquisite.camera.repository.repo.location;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class LocationRepositoryImpl implements LocationRepository, KoinComponent {
   /**
    * Resolved lazily on first access. SYNCHRONIZED mode ensures concurrent first reads build the
    * dependency only once.
    */
   public final Lazy lazyDependency$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LocationRepositoryInjectLambda1(this, null, null));

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}
