package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.views.ColorPickerView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Exposes only the root and the radius image as public fields. getRoot returns the
 * ConstraintLayout root, not any child.
 */
public final class DialogColorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIRadiusImageView2 image;

  public DialogColorBinding(ConstraintLayout rootView,
      QMUIRoundButton btnNeutral, QMUIRoundButton btnPositive,
      QMUIRadiusImageView2 image, ColorPickerView colorPicker) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
