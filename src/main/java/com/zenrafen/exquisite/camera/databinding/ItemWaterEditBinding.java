/*
 * Gives typed access to the item_water_edit layout: a ConstraintLayout root holding a title and a
 * content text, a more-icon image, a logo image and a SwitchCompat. Inflation runs through bind,
 * which looks up the five children by id in the order content, iv_more, logo_view, switcher,
 * title. bind stops at the first one missing and throws with its resource name, so a binding
 * exists only when every child was found.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemWaterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView logoView;

  /**
   * A SwitchCompat is a CompoundButton, so its checked state can be read and set directly through
   * this field.
   */
  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views that bind found; rootView is the view bind was called with, not a looked-up
   * child.
   */
  public ItemWaterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView logoView,
      @NonNull SwitchCompat switcher,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivMore = ivMore;
    this.logoView = logoView;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item view and not the parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failing lookup; with switcher absent, content, iv_more and
    // logo_view are found, title is never searched, and the error names switcher.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemWaterEditBinding((ConstraintLayout) rootView,
          content,
          ivMore,
          logoView,
          switcher,
          title);
    }
    // getResourceName gives the failing id as package:id/name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
