package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The text view is itself the root, so getRoot returns it directly.
 */
public final class ItemTitleBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public ItemTitleBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
