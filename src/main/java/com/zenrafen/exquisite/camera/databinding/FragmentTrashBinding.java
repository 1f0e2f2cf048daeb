/*
 * Binds the fragment_trash layout. The inflate overloads create its tree and pass the root to
 * bind, which checks ten ids in order and builds the binding only when all are present. Six views
 * are kept as fields. The view at empty_view is wrapped in a LayoutEmptyBinding, so code reaches
 * the contents behind that id through emptyView instead of through this class.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for fragment_trash. bg, text_tip, text_title and top_bar_layout are required but not
 * kept. layout_trash_top and layout_trash_bottom are merged into its root without ids and bound
 * on their own.
 */
public final class FragmentTrashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final TextView btnEdit;

  /**
   * Holds a binding object rather than a View. The view it was built from was found under the
   * empty_view id.
   */
  public final LayoutEmptyBinding emptyView;

  public final FrameLayout mustAdFl;

  public final RecyclerView recyclerFile;

  public final AppCompatTextView trashTip;

  public FragmentTrashBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      TextView btnEdit, LayoutEmptyBinding emptyView, FrameLayout mustAdFl,
      RecyclerView recyclerFile, AppCompatTextView trashTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.emptyView = emptyView;
    this.mustAdFl = mustAdFl;
    this.recyclerFile = recyclerFile;
    this.trashTip = trashTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTrashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTrashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not parent. Adding it by
    // hand afterwards keeps that root as bind's input.
    View root = inflater.inflate(R.layout.fragment_trash, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTrashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Found as a plain View, because only its presence is checked here before it is handed to
      // LayoutEmptyBinding.bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // This nested bind runs before must_ad_fl and the ids after it are checked. It therefore
      // runs even when one of those later views turns out to be absent.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.must_ad_fl;
      FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
      if (mustAdFl == null) {
        break missingId;
      }

      id = R.id.recycler_file;
      RecyclerView recyclerFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFile == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // trash_tip is kept while text_tip is only checked, so the layout needs both ids.
      id = R.id.trash_tip;
      AppCompatTextView trashTip = ViewBindings.findChildViewById(rootView, id);
      if (trashTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTrashBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          binding_emptyView, mustAdFl, recyclerFile, trashTip);
    }
    // If bg were absent, id would still hold R.id.bg and the message would end in id/bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
