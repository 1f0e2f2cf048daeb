/*
 * Binds item_title, a layout made of a single AppCompatTextView that the constructor stores as
 * both rootView and title.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.R;

public final class ItemTitleBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  /**
   * The root text view (id title) under the name the view holder uses.
   */
  public final AppCompatTextView title;

  /**
   * Takes only the root, since the one text view is both root and title.
   */
  public ItemTitleBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
    this.title = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so parent only sizes the root; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTitleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup; ClassCastException if the root is not an AppCompatTextView.
    return new ItemTitleBinding((AppCompatTextView) rootView);
  }
}
