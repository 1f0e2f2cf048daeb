/*
 * Applies one fixed change to the album fragment's media directory overlay, chosen by the mode
 * given at construction. Modes 0 and 2 fade the dim view out over 300 ms, mode 1 hides the menu at
 * once, and any other value fades the dim view to 0.6 opacity. Every branch needs mediaBinding to
 * be set already.
 */
package com.zenrafen.exquisite.camera.ui.album;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.databinding.LayoutMediaDirBinding;

public final class MediaMenuAnimator implements Runnable {
   public final AlbumFragment fragment;
   public final int mode;

   public MediaMenuAnimator(AlbumFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      AlbumFragment fragment = this.fragment;
      LayoutMediaDirBinding binding;
      // For example, mode 3 and mode -1 both reach the final branch and dim the view rather than
      // clear it.
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               binding = fragment.mediaBinding;
               if (binding != null) {
                  binding.dimView.animate().alpha(0.6F).setDuration(300L).start();
               } else {
                  // With no binding, the run throws UninitializedPropertyAccessException instead
                  // of animating, so it must only run after mediaBinding is set.
                  Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                  throw null;
               }
            } else {
               binding = fragment.mediaBinding;
               if (binding != null) {
                  binding.dimView.animate().alpha(0.0F).setDuration(300L).start();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
                  throw null;
               }
            }
         } else {
            binding = fragment.mediaBinding;
            if (binding != null) {
               View mediaMenu = binding.mediaMenu;
               Intrinsics.checkNotNullExpressionValue(mediaMenu, "mediaMenu");
               // Visibility 8 is View.GONE, so the menu stops taking layout space right away,
               // without animation.
               mediaMenu.setVisibility(8);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
               throw null;
            }
         }
      } else {
         binding = fragment.mediaBinding;
         if (binding != null) {
            binding.dimView.animate().alpha(0.0F).setDuration(300L).start();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaBinding");
            throw null;
         }
      }

   }
}
