package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only a ConstraintLayout root and exposes no child views.
 */
public final class ItemCaptureHeadBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemCaptureHeadBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
