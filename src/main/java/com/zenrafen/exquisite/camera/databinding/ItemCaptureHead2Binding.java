package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only a ConstraintLayout root and exposes no child views.
 */
public final class ItemCaptureHead2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemCaptureHead2Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
