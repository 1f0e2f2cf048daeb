/*
 * Gives typed access to the delete and resume texts and the bar container of the select-mode
 * bottom bar once its views sit in a host container. inflate adds the layout's views to that host
 * and binds against it, while bind alone works on any container already holding them.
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
 * Binding for the merge layout layout_trash_bottom, the select-mode bottom bar. rootView is the
 * parent it was merged into (fragment_trash's root).
 */
public final class LayoutTrashBottomBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatTextView btnDelete;

  public final AppCompatTextView btnResume;

  public final ConstraintLayout editActionBarBottom;

  public LayoutTrashBottomBinding(View rootView, AppCompatTextView btnDelete,
      AppCompatTextView btnResume, ConstraintLayout editActionBarBottom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnResume = btnResume;
    this.editActionBarBottom = editActionBarBottom;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge layout: its views are added to parent, which must not be null, and
   * parent becomes the root.
   */
  public static LayoutTrashBottomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, which a merge layout needs, and
    // the bar's views are appended after parent's existing children.
    inflater.inflate(R.layout.layout_trash_bottom, parent);
    return bind(parent);
  }

  public static LayoutTrashBottomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The search spans the whole host, child by child in index order. If an earlier child of the
      // host also holds a btn_delete, that one is bound instead of this bar's.
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      AppCompatTextView btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.edit_action_bar_bottom;
      ConstraintLayout editActionBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (editActionBarBottom == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any container type can serve as the root.
      return new LayoutTrashBottomBinding(rootView, btnDelete, btnResume, editActionBarBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
