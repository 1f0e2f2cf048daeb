/*
 * Binds layout_water_select_popup, keeping just its FrameLayout root; bind searches for no
 * children and refuses only a null root.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.R;

public final class LayoutWaterSelectPopupBinding implements ViewBinding {
  /**
   * Private; reached by callers only through getRoot.
   */
  private final FrameLayout rootView;

  public LayoutWaterSelectPopupBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }


  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutWaterSelectPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWaterSelectPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false: parent gives layout params, and addView below attaches it, throwing on a
    // null parent.
    View root = inflater.inflate(R.layout.layout_water_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWaterSelectPopupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails with ClassCastException.
    return new LayoutWaterSelectPopupBinding((FrameLayout) rootView);
  }
}
