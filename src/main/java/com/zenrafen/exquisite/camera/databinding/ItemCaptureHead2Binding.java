/*
 * Binds item_capture_head2, exposing only its ConstraintLayout root; bind checks nothing beyond
 * the root being non-null.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.R;

public final class ItemCaptureHead2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemCaptureHead2Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemCaptureHead2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCaptureHead2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so the parent only sizes the root; addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_capture_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCaptureHead2Binding bind(View rootView) {
    // Without this check a null root would cast without error and yield a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of another type fails this cast with ClassCastException.
    return new ItemCaptureHead2Binding((ConstraintLayout) rootView);
  }
}
