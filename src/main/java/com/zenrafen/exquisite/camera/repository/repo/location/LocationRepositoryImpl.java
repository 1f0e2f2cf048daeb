package com.zenrafen.exquisite.camera.repository.repo.location;

import component.FlowCollectable;
import context.KoinHolder;
import koin.KoinContainer;

import kotlin.LazyThreadSafetyMode;

import lazy.LazyValue;

public final class LocationRepositoryImpl implements LocationRepository, FlowCollectable {
   /**
    * Resolved lazily on first access. SYNCHRONIZED mode ensures concurrent first reads build the
    * dependency only once.
    */
   public final LazyValue lazyDependency$delegate = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new LocationRepositoryImpl$special$$inlined$inject$default$1(this, null, null));

   @Override
   public final KoinContainer getKoin() {
      return KoinHolder.get();
   }
}
