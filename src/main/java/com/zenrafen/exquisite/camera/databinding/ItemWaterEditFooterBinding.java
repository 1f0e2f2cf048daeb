/*
 * Binds item_water_edit_footer, a ConstraintLayout with a LinearLayout whose id is btn_add and an
 * AppCompatTextView whose id is text. bind requires both, btn_add first, and throws
 * NullPointerException naming the first one absent.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemWaterEditFooterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView text;

  public final LinearLayout btnAdd;

  /**
   * Parameter order is btnAdd then text, the reverse of the field order, but the different types
   * keep a swapped call from compiling.
   */
  public ItemWaterEditFooterBinding(ConstraintLayout rootView, LinearLayout btnAdd,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemWaterEditFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWaterEditFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_water_edit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWaterEditFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names btn_add.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemWaterEditFooterBinding((ConstraintLayout) rootView, btnAdd, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
