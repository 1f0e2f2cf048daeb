package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Exposes only the root and the round button as public fields. getRoot returns the
 * ConstraintLayout root.
 */
public final class DialogCaptureBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIRoundButton button;

  public DialogCaptureBinding(ConstraintLayout rootView, AppCompatImageView image,
      QMUIRoundButton button, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
