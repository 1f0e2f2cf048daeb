/*
 * Binds one item_media tile: a check box, two radius image views, an aspect-ratio container and a
 * day label. inflate creates the tree and passes its root to bind. bind looks up seven ids in
 * order and throws on the first missing one. It keeps five of them in fields; text_duration and
 * view_play are checked for presence only. The root is private and reached through getRoot.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.QMUIAspectConstraintLayout;

/**
 * Binding for item_media, one tile of the album and trash grids. text_duration and view_play are
 * required but not kept (FileItemAdapter builds this binding by hand the same way).
 */
public final class ItemMediaBinding implements ViewBinding {
  /**
   * Private, so callers reach the tile's root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox checkbox;

  public final QMUIRadiusImageView image;

  public final QMUIAspectConstraintLayout imageContainer;

  public final QMUIRadiusImageView imageMask;

  public final AppCompatTextView textDay;

  public ItemMediaBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox,
      QMUIRadiusImageView image, QMUIAspectConstraintLayout imageContainer,
      QMUIRadiusImageView imageMask, AppCompatTextView textDay) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageMask = imageMask;
    this.textDay = textDay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMediaBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMediaBinding bind(View rootView) {
    int id;
    // The first null lookup leaves id on that view and jumps to the throw below. For example, a
    // layout missing only view_play passes six checks and then fails naming view_play.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      QMUIRadiusImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      // The type comes from the assignment, so a plain ConstraintLayout carrying this id throws
      // ClassCastException.
      QMUIAspectConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_mask;
      QMUIRadiusImageView imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.text_day;
      AppCompatTextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // text_duration and view_play are required here even though the object does not store them.
      id = R.id.text_duration;
      AppCompatTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.view_play;
      AppCompatImageView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemMediaBinding((ConstraintLayout) rootView, checkbox, image, imageContainer,
          imageMask, textDay);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
