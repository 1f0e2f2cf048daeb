package com.zenrafen.exquisite.camera.ui.album;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.LayoutMediaDirBinding;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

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
      // The directory is switched before the binding check, so it changes even when mediaBinding is
      // unset and the run then throws. A bucket name lists that bucket under SortMode.ALL.
      fragment.getAlbumViewModel().updateCurrentDirectory(this.path, SortMode.ALL.name());
      LayoutMediaDirBinding binding = fragment.mediaBinding;
      if (binding != null) {
         View mediaMenu = binding.mediaMenu;
         Intrinsics.checkNotNullExpressionValue(mediaMenu, "mediaMenu");
         // The menu is hidden right away on this thread, after the directory switch above.
         mediaMenu.setVisibility(8);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
         throw null;
      }
   }
}
