/*
 * Gives typed access to the editor action bar's five text buttons after layout_edit_bottom is
 * merged into a host view. inflate merges the views into parent and then calls bind on parent.
 * bind looks each button up under that root in a fixed order and throws, naming the first one
 * absent. The holder keeps only references and sets no listeners.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for layout_edit_bottom, the editor's action bar. The layout is a merge, so bind takes
 * the view it was merged into (fragment_edit's root).
 */
public final class LayoutEditBottomBinding implements ViewBinding {
  /**
   * This is the host the layout was merged into, not a view of its own, so getRoot gives the whole
   * host rather than just the bar.
   */
  public final View rootView;

  public final AppCompatTextView btnAddText;

  public final AppCompatTextView btnAddWater;

  public final AppCompatTextView btnAddWaterMore;

  public final AppCompatTextView btnClearWater;

  public final AppCompatTextView btnEditWater;

  public LayoutEditBottomBinding(View rootView, AppCompatTextView btnAddText,
      AppCompatTextView btnAddWater, AppCompatTextView btnAddWaterMore,
      AppCompatTextView btnClearWater, AppCompatTextView btnEditWater) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnAddWater = btnAddWater;
    this.btnAddWaterMore = btnAddWaterMore;
    this.btnClearWater = btnClearWater;
    this.btnEditWater = btnEditWater;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  public static LayoutEditBottomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A merge layout has no root of its own and cannot be inflated without a parent, so null is
    // refused up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this inflate overload attaches, adding the merged
    // buttons directly as children of parent.
    inflater.inflate(R.layout.layout_edit_bottom, parent);
    return bind(parent);
  }

  public static LayoutEditBottomBinding bind(View rootView) {
    int id;
    // Lookups go in field order and stop at the first null, leaving id on that view for the
    // message below.
    missingId: {
      id = R.id.btn_add_text;
      AppCompatTextView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_add_water;
      AppCompatTextView btnAddWater = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWater == null) {
        break missingId;
      }

      id = R.id.btn_add_water_more;
      AppCompatTextView btnAddWaterMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWaterMore == null) {
        break missingId;
      }

      id = R.id.btn_clear_water;
      AppCompatTextView btnClearWater = ViewBindings.findChildViewById(rootView, id);
      if (btnClearWater == null) {
        break missingId;
      }

      id = R.id.btn_edit_water;
      AppCompatTextView btnEditWater = ViewBindings.findChildViewById(rootView, id);
      if (btnEditWater == null) {
        break missingId;
      }

      return new LayoutEditBottomBinding(rootView, btnAddText, btnAddWater, btnAddWaterMore,
          btnClearWater, btnEditWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
