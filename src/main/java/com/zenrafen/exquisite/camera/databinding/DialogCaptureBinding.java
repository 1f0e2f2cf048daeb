/*
 * Binds dialog_capture, a ConstraintLayout that must contain a QMUIRoundButton, an image view and
 * a RecyclerView. bind looks them up as button, image, recycler_view, and the first one missing
 * ends the chain with a NullPointerException naming it.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenrafen.exquisite.camera.R;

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

  public static DialogCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attachment happens in the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCaptureBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the missing view; e.g.
      // with button present but image absent, the message names image.
      id = R.id.button;
      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Constructor order is root, image, button, recyclerView, unlike the lookup order; the
      // differing types make a misordered call fail to compile.
      return new DialogCaptureBinding((ConstraintLayout) rootView, image, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
