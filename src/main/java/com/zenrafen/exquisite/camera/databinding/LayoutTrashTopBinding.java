package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for the merge layout layout_trash_top, the select-mode top bar. rootView is the parent
 * it was merged into (fragment_trash's root). btn_back is required but not kept; in that root the
 * first btn_back found is the top bar's.
 */
public final class LayoutTrashTopBinding implements ViewBinding {
  private final View rootView;

  public final TextView btnAll;

  public final TextView btnCancel;

  public final ConstraintLayout editActionBarTop;

  public final AppCompatTextView selectTitle;

  public LayoutTrashTopBinding(View rootView, TextView btnAll, TextView btnCancel,
      ConstraintLayout editActionBarTop, AppCompatTextView selectTitle) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCancel = btnCancel;
    this.editActionBarTop = editActionBarTop;
    this.selectTitle = selectTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge layout: its views are added to parent, which must not be null, and
   * parent becomes the root.
   */
  public static LayoutTrashTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_trash_top, parent);
    return bind(parent);
  }

  public static LayoutTrashTopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_action_bar_top;
      ConstraintLayout editActionBarTop = ViewBindings.findChildViewById(rootView, id);
      if (editActionBarTop == null) {
        break missingId;
      }

      id = R.id.select_title;
      AppCompatTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      return new LayoutTrashTopBinding(rootView, btnAll, btnCancel, editActionBarTop, selectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
