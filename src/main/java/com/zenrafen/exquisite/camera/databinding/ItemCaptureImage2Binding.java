package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Holds the root and the radius image as passed. getRoot returns the ConstraintLayout root.
 */
public final class ItemCaptureImage2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIRadiusImageView2 image;

  public ItemCaptureImage2Binding(ConstraintLayout rootView,
      QMUIRadiusImageView2 image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
