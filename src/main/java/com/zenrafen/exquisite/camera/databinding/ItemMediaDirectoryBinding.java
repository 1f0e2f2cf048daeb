/*
 * Binds the item_media_directory layout to a cover image, a title and a description, keeping the
 * root private behind getRoot. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds cover, text_desc and title in that order and throws on the first one that is
 * missing. It also throws when the root is not a ConstraintLayout.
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

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for item_media_directory, one bucket row of the album's media menu.
 */
public final class ItemMediaDirectoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView cover;

  public final AppCompatTextView textDesc;

  public final AppCompatTextView title;

  public ItemMediaDirectoryBinding(ConstraintLayout rootView, AppCompatImageView cover,
      AppCompatTextView textDesc, AppCompatTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.textDesc = textDesc;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMediaDirectoryBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the root is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemMediaDirectoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_media_directory, parent, false);
    // A true attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMediaDirectoryBinding bind(View rootView) {
    int id;
    missingId: {
      // cover is checked first, so if it and title are both missing, cover is reported.
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new ItemMediaDirectoryBinding((ConstraintLayout) rootView, cover, textDesc, title);
    }
    // Puts the missing id's full resource name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
