/*
 * Gives typed access to the album top bar's five text buttons and their LinearLayout container, as
 * found inside whatever view holds the merged layout. inflate adds the layout's views into a
 * required parent and then binds against that parent, and bind can also be called on a parent that
 * already contains them. The root is a plain View and nothing is cast, so any view type can act as
 * the root.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for the merge layout layout_album_top. rootView is the parent it was merged into
 * (fragment_album's root), where the mode buttons are looked up.
 */
public final class LayoutAlbumTopBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the views were merged into, not a view from
   * this layout.
   */
  private final View rootView;

  public final AppCompatTextView btnAddWater;

  public final AppCompatTextView btnClearWater;

  public final AppCompatTextView btnEditWater;

  public final AppCompatTextView btnPuzz;

  public final AppCompatTextView btnRecentDelete;

  public final LinearLayout editActionBarTop;

  /**
   * The parameters carry no nullness annotations, but bind only ever passes views it has found.
   */
  public LayoutAlbumTopBinding(View rootView, AppCompatTextView btnAddWater,
      AppCompatTextView btnClearWater, AppCompatTextView btnEditWater, AppCompatTextView btnPuzz,
      AppCompatTextView btnRecentDelete, LinearLayout editActionBarTop) {
    this.rootView = rootView;
    this.btnAddWater = btnAddWater;
    this.btnClearWater = btnClearWater;
    this.btnEditWater = btnEditWater;
    this.btnPuzz = btnPuzz;
    this.btnRecentDelete = btnRecentDelete;
    this.editActionBarTop = editActionBarTop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge layout: its views are added to parent, which must not be null, and
   * parent becomes the root.
   */
  public static LayoutAlbumTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The inflater itself rejects a merge layout that has no parent to attach to, so this check
    // fails first with a plainer message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, as a merge layout requires, and returns parent,
    // so its result is not needed.
    inflater.inflate(R.layout.layout_album_top, parent);
    // The search covers all of parent's children, not only the merged ones. If parent already
    // holds a view with one of these ids earlier in its child order, findChildViewById returns
    // that earlier view.
    return bind(parent);
  }

  public static LayoutAlbumTopBinding bind(View rootView) {
    int id;
    // A failed lookup leaves id set to the missing view. With btn_puzz absent, the error names
    // btn_puzz, and btn_recent_delete and edit_action_bar_top are never searched.
    missingId: {
      id = R.id.btn_add_water;
      AppCompatTextView btnAddWater = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWater == null) {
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

      id = R.id.btn_puzz;
      AppCompatTextView btnPuzz = ViewBindings.findChildViewById(rootView, id);
      if (btnPuzz == null) {
        break missingId;
      }

      id = R.id.btn_recent_delete;
      AppCompatTextView btnRecentDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentDelete == null) {
        break missingId;
      }

      id = R.id.edit_action_bar_top;
      LinearLayout editActionBarTop = ViewBindings.findChildViewById(rootView, id);
      if (editActionBarTop == null) {
        break missingId;
      }

      // rootView is passed on uncast, so this works for any container type.
      return new LayoutAlbumTopBinding(rootView, btnAddWater, btnClearWater, btnEditWater, btnPuzz,
          btnRecentDelete, editActionBarTop);
    }
    // getResourceName turns the id into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
