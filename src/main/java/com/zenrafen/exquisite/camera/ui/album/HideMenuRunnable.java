package com.zenrafen.exquisite.camera.ui.album;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.amap.api.col._3nl.s9_2;
import com.zenrafen.exquisite.camera.databinding.LayoutMediaDirBinding;

import kotlin.reflect.jvm.internal.impl.load.java.g_2;

import kotlinx.coroutines.f0_2;

public final class HideMenuRunnable implements Runnable {
   public final AlbumFragment fragment;
   public final String path;

   public HideMenuRunnable(AlbumFragment fragment, String path) {
      this.fragment = fragment;
      this.path = path;
   }

   @Override
   public final void run() {
      AlbumFragment fragment = this.fragment;
      // The coroutine starts before the binding check, so it is launched even when mediaBinding is
      // unset and the run then throws.
      g_2.G(LifecycleOwnerKt.getLifecycleScope(fragment), f0_2.b, null, new AlbumFragment$updateMediaMenuVisible$2$2$1(fragment, this.path, null), 2);
      LayoutMediaDirBinding binding = fragment.mediaBinding;
      if (binding != null) {
         View mediaMenu = binding.mediaMenu;
         s9_2.z(mediaMenu, "mediaMenu");
         // The menu is hidden right away on this thread; this does not wait for the coroutine
         // launched above.
         mediaMenu.setVisibility(8);
      } else {
         s9_2.V("mediaBinding");
         throw null;
      }
   }
}
