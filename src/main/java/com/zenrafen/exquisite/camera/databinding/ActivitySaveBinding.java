package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the ConstraintLayout root and its image view as passed. getRoot returns the root, never
 * the image.
 */
public final class ActivitySaveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public ActivitySaveBinding(ConstraintLayout rootView,
      AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
