/*
 * Exposes the editor filter panel's views once layout_filter has been merged into a host: a cancel
 * icon, a no-filter button, the panel container and the filter list. inflate merges and then binds
 * on the same parent. bind throws, naming the first required view it cannot find.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for layout_filter, the editor's filter panel. The layout is a merge, so bind takes the
 * view it was merged into (fragment_edit's root).
 */
public final class LayoutFilterBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatImageView btnCancel;

  public final AppCompatTextView btnNone;

  public final ConstraintLayout filterMenu;

  /**
   * The list is handed back bare: nothing here sets its adapter or layout manager, so the caller
   * must do so before it shows items.
   */
  public final RecyclerView filterView;

  public LayoutFilterBinding(View rootView, AppCompatImageView btnCancel, AppCompatTextView btnNone,
      ConstraintLayout filterMenu, RecyclerView filterView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNone = btnNone;
    this.filterMenu = filterMenu;
    this.filterView = filterView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  public static LayoutFilterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Merging needs a real parent to receive the views, hence the explicit null check before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_filter, parent);
    return bind(parent);
  }

  public static LayoutFilterBinding bind(View rootView) {
    int id;
    // Each lookup searches below rootView. A break on the first miss keeps id at that view, which
    // getResourceName turns into the message text.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_none;
      AppCompatTextView btnNone = ViewBindings.findChildViewById(rootView, id);
      if (btnNone == null) {
        break missingId;
      }

      id = R.id.filter_menu;
      ConstraintLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RecyclerView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // This is reached only when all four views were found, so no field of the result is null.
      return new LayoutFilterBinding(rootView, btnCancel, btnNone, filterMenu, filterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
