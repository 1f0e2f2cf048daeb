/*
 * Wraps the inflated dialog_sheet_water layout in a binding that exposes its two text views and
 * its root. inflate produces the view tree and defers to bind, which checks add and then add_more
 * and fails with a NullPointerException naming whichever is missing first.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for dialog_sheet_water, the sheet that adds a watermark to one gallery photo or to
 * several.
 */
public final class DialogSheetWaterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView add;

  public final AppCompatTextView addMore;

  public DialogSheetWaterBinding(ConstraintLayout rootView, AppCompatTextView add,
      AppCompatTextView addMore) {
    this.rootView = rootView;
    this.add = add;
    this.addMore = addMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSheetWaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSheetWaterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching gives the root parent-derived LayoutParams; the addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sheet_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSheetWaterBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Reached only once add was found, so if both are absent the message names add, not
      // add_more.
      id = R.id.add_more;
      AppCompatTextView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogSheetWaterBinding((ConstraintLayout) rootView, add, addMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
