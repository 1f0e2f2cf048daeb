/*
 * Wraps the fragment_edit tree: the root ConstraintLayout plus the add-color and add-line texts,
 * the back image, the save text, the recyclerHide list and the StickerView, each fetched once by
 * id. inflate creates the tree under an optional parent and passes it to bind. bind checks the six
 * ids in a fixed order, so callers get either a complete binding or an exception. Here rootView is
 * a public field, so callers can reach it directly as well as through getRoot.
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
import com.zenrafen.exquisite.camera.stickerview.StickerView;

/**
 * Binding for fragment_edit, the photo editor: the sticker canvas, the hidden watermark list
 * and the top buttons. layout_edit_bottom and layout_filter are merged into the same root and
 * bound on it separately.
 */
public final class FragmentEditBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView btnAddColor;

  public final AppCompatTextView btnAddLine;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnSave;

  public final RecyclerView recyclerHide;

  public final StickerView stickerView;

  public FragmentEditBinding(ConstraintLayout rootView, AppCompatTextView btnAddColor,
      AppCompatTextView btnAddLine, AppCompatImageView btnBack, AppCompatTextView btnSave,
      RecyclerView recyclerHide, StickerView stickerView) {
    this.rootView = rootView;
    this.btnAddColor = btnAddColor;
    this.btnAddLine = btnAddLine;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.recyclerHide = recyclerHide;
    this.stickerView = stickerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added, because inflating with attachToRoot true would
   * return the parent instead of the new root. Passing parent only supplies layout params. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  public static FragmentEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.btn_add_color;
      // The generic lookup casts to the declared type at this assignment. The view with this id
      // must therefore be an AppCompatTextView or a subclass, or bind throws ClassCastException
      // rather than the missing-view exception.
      AppCompatTextView btnAddColor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddColor == null) {
        break missingId;
      }

      id = R.id.btn_add_line;
      AppCompatTextView btnAddLine = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLine == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recycler_hide;
      RecyclerView recyclerHide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHide == null) {
        break missingId;
      }

      // The StickerView is checked last. If the layout lacks both it and an earlier view, the
      // error names the earlier one.
      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new FragmentEditBinding((ConstraintLayout) rootView, btnAddColor, btnAddLine, btnBack,
          btnSave, recyclerHide, stickerView);
    }
    // If every view except sticker_view is found, id still equals R.id.sticker_view at this point.
    // The message then ends with the package:id/sticker_view name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
