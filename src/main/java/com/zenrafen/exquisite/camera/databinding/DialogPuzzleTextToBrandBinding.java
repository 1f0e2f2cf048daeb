package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Exposes only the root and the title text view as public fields. getRoot returns the
 * ConstraintLayout root, not a child.
 */
public final class DialogPuzzleTextToBrandBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView title;

  public DialogPuzzleTextToBrandBinding(ConstraintLayout rootView,
      QMUIRoundButton button, AppCompatEditText edit,
      AppCompatImageView icon, AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
