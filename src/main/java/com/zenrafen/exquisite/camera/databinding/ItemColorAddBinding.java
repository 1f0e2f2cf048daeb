/*
 * Binds the item_color_add layout to its FrameLayout button and its image view. inflate builds the
 * tree from that resource and passes it to bind. bind requires both children and a
 * ConstraintLayout root, and throws otherwise.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for item_color_add, one colour swatch in the add-text dialog.
 */
public final class ItemColorAddBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout btnColor;

  public final AppCompatImageView colorView;

  public ItemColorAddBinding(ConstraintLayout rootView, FrameLayout btnColor,
      AppCompatImageView colorView) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.colorView = colorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemColorAddBinding inflate(LayoutInflater inflater) {
    // Detached inflate: there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemColorAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the layout root itself comes back. Parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_color_add, parent, false);
    // Calls addView on parent, so a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorAddBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.btn_color;
      // Declared as FrameLayout, so a view with this id of any other class throws
      // ClassCastException.
      FrameLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.color_view;
      AppCompatImageView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemColorAddBinding((ConstraintLayout) rootView, btnColor, colorView);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
