package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the image view as passed. getRoot returns the ConstraintLayout root.
 */
public final class ItemCaptureImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public ItemCaptureImageBinding(ConstraintLayout rootView,
      AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
