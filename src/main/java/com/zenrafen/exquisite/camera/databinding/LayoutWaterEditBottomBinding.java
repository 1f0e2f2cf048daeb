/*
 * Binds layout_water_edit_bottom, exposing only its FrameLayout root; bind performs no child
 * lookups and rejects only a null root.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.R;

public final class LayoutWaterEditBottomBinding implements ViewBinding {
  /**
   * Private; callers get it as a View through getRoot.
   */
  private final FrameLayout rootView;

  public LayoutWaterEditBottomBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }


  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutWaterEditBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWaterEditBottomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only sizes the root; addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_water_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWaterEditBottomBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // ClassCastException if the root is not a FrameLayout.
    return new LayoutWaterEditBottomBinding((FrameLayout) rootView);
  }
}
