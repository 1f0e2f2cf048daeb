package com.zenrafen.exquisite.camera.repository.network;

import component.FlowCollectable;
import context.KoinHolder;
import koin.KoinContainer;

public final class NetworkKoinComponent implements FlowCollectable {
   @Override
   public final KoinContainer getKoin() {
      // Fetches the container from KoinHolder on every call instead of keeping a reference.
      return KoinHolder.get();
   }
}
