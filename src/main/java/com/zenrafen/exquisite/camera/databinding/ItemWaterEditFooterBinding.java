package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the footer text view as passed. getRoot returns the root.
 */
public final class ItemWaterEditFooterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView text;

  public ItemWaterEditFooterBinding(ConstraintLayout rootView,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
