/*
 * Binds color_picker, a ConstraintLayout holding the img_color_rang image view. bind passes the
 * root twice, so rootView and colorPicker are the same layout, and the constructor stores the
 * image in both image and imgColorRang.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ColorPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatImageView imgColorRang;

  /**
   * Not looked up by id; bind supplies the root itself.
   */
  public final ConstraintLayout colorPicker;

  public ColorPickerBinding(ConstraintLayout rootView,
      AppCompatImageView image, ConstraintLayout colorPicker) {
    this.rootView = rootView;
    this.image = image;
    // Alias of image; one argument feeds both fields.
    this.imgColorRang = image;
    this.colorPicker = colorPicker;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ColorPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ColorPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ColorPickerBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required child; when it is missing the break leads to a NullPointerException
      // naming img_color_rang.
      id = R.id.img_color_rang;
      AppCompatImageView imgColorRang = ViewBindings.findChildViewById(rootView, id);
      if (imgColorRang == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new ColorPickerBinding((ConstraintLayout) rootView, imgColorRang, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
