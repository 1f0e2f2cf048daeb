/*
 * Binds item_location_search, whose binding holds only its FrameLayout root; bind rejects a null
 * root and looks up no children.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.R;

public final class ItemLocationSearchBinding implements ViewBinding {
  /**
   * Private; callers see it only as the View from getRoot.
   */
  private final FrameLayout rootView;

  public ItemLocationSearchBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemLocationSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below attaches when asked and throws on a null parent.
    View root = inflater.inflate(R.layout.item_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLocationSearchBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the root is not a FrameLayout.
    return new ItemLocationSearchBinding((FrameLayout) rootView);
  }
}
