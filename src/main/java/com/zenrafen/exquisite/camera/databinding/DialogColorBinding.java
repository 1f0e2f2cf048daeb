/*
 * Binds dialog_color: two QMUIRoundButtons, a QMUIRadiusImageView2 swatch and a ColorPickerView
 * under a ConstraintLayout root. bind looks up five ids in a fixed order and builds the binding
 * only if all are found. Field names match neither the constructor parameters nor the layout ids,
 * so the mapping noted on each field is what to check when editing.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

import com.zenrafen.exquisite.camera.views.ColorPickerView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogColorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The view with id color_show.
   */
  public final QMUIRadiusImageView2 image;

  /**
   * The view with id btn_cancel, passed in as btnNeutral.
   */
  public final QMUIRoundButton btnCancel;

  /**
   * The view with id btn_sure, passed in as btnPositive.
   */
  public final QMUIRoundButton btnSure;

  /**
   * The view with id color_view, passed in as colorPicker.
   */
  public final ColorPickerView colorView;

  public DialogColorBinding(ConstraintLayout rootView,
      QMUIRoundButton btnNeutral, QMUIRoundButton btnPositive,
      QMUIRadiusImageView2 image, ColorPickerView colorPicker) {
    this.rootView = rootView;
    this.image = image;
    this.btnCancel = btnNeutral;
    this.btnSure = btnPositive;
    this.colorView = colorPicker;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.color_show;
      QMUIRadiusImageView2 colorShow = ViewBindings.findChildViewById(rootView, id);
      if (colorShow == null) {
        break missingId;
      }

      id = R.id.color_view;
      ColorPickerView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The layout must contain privacy_container or bind throws naming it.
      id = R.id.privacy_container;
      QMUIConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      // The two buttons share a type, so swapping btnCancel and btnSure here would compile and
      // silently exchange the fields.
      return new DialogColorBinding((ConstraintLayout) rootView, btnCancel, btnSure, colorShow, colorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
