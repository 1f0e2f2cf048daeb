package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root and the image as public fields. getRoot returns the root.
 */
public final class ColorPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public ColorPickerBinding(ConstraintLayout rootView,
      AppCompatImageView image, ConstraintLayout colorPicker) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
