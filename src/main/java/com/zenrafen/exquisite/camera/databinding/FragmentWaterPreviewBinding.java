/*
 * Binds the fragment_water_preview layout: one ViewPager2 plus seven buttons, all held in public
 * final fields. inflate creates the tree from the layout resource and passes it to bind. bind
 * checks the eight ids one after another and only builds the object once all of them are found.
 * Callers that already have the inflated tree can call bind directly and skip inflate.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for fragment_water_preview, the pager over the app's photos with its album, share,
 * watermark, edit, puzzle and delete buttons.
 */
public final class FragmentWaterPreviewBinding implements ViewBinding {
  /**
   * Public, and the same instance that getRoot returns.
   */
  public final ConstraintLayout rootView;

  public final AppCompatTextView btnAlbum;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnDelete;

  public final AppCompatTextView btnEdit;

  public final AppCompatTextView btnPuzz;

  public final AppCompatTextView btnShare;

  public final AppCompatTextView btnWater;

  public final ViewPager2 viewPager;

  public FragmentWaterPreviewBinding(ConstraintLayout rootView, AppCompatTextView btnAlbum,
      AppCompatImageView btnBack, AppCompatTextView btnDelete, AppCompatTextView btnEdit,
      AppCompatTextView btnPuzz, AppCompatTextView btnShare, AppCompatTextView btnWater,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnPuzz = btnPuzz;
    this.btnShare = btnShare;
    this.btnWater = btnWater;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWaterPreviewBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static FragmentWaterPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_water_preview, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWaterPreviewBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    // Ids are checked in this order and only the first missing one is reported. For example, with
    // btn_delete and view_pager both absent, the error names btn_delete.
    missingId: {
      id = R.id.btn_album;
      // findChildViewById searches rootView's children and their subtrees, so an id placed on the
      // root view itself is not found here.
      AppCompatTextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_puzz;
      AppCompatTextView btnPuzz = ViewBindings.findChildViewById(rootView, id);
      if (btnPuzz == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_water;
      AppCompatTextView btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails with
      // ClassCastException.
      return new FragmentWaterPreviewBinding((ConstraintLayout) rootView, btnAlbum, btnBack,
          btnDelete, btnEdit, btnPuzz, btnShare, btnWater, viewPager);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
