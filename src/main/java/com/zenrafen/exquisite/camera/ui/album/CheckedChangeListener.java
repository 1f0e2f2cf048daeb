/*
 * Forwards a checkbox toggle to the album callback, together with the album item this listener was
 * built for.
 */
package com.zenrafen.exquisite.camera.ui.album;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final AlbumAdapterCallback adapterCallback;
   public final AlbumItem item;

   public CheckedChangeListener(AlbumAdapterCallback adapterCallback, AlbumItem item) {
      this.adapterCallback = adapterCallback;
      this.item = item;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      AlbumAdapterCallback callback = this.adapterCallback;
      AlbumItem item = this.item;
      // These checks throw if either captured value is null, so both must be set at construction
      // for the toggle to reach the callback.
      Intrinsics.checkNotNullParameter(callback, "$adapterCallback");
      Intrinsics.checkNotNullParameter(item, "$item");
      callback.onItemCheckedChanged(item, isChecked);
   }
}
