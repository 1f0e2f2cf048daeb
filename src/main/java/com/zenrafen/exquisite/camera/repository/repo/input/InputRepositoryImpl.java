package com.zenrafen.exquisite.camera.repository.repo.input;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;

public final class InputRepositoryImpl implements InputRepository, KoinComponent {
   @Override
   public final Koin getKoin() {
      // Fetches the container from GlobalContext on every call instead of keeping a reference.
      return GlobalContext.INSTANCE.get();
   }
}
