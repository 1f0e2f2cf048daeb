package com.zenrafen.exquisite.camera.repository.repo.input;

import component.FlowCollectable;
import context.KoinHolder;
import koin.KoinContainer;

public final class InputRepositoryImpl implements InputRepository, FlowCollectable {
   @Override
   public final KoinContainer getKoin() {
      // Fetches the container from KoinHolder on every call instead of keeping a reference.
      return KoinHolder.get();
   }
}
