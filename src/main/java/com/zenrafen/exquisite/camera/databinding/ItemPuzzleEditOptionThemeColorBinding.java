/*
 * Binds item_puzzle_edit_option_theme_color: a FrameLayout stacking two ShapeableImageViews and an
 * ImageView. Only inflate and bind can create it, since the constructor is private, and bind
 * checks iv_image_bg, iv_image and iv_check in that order, throwing NullPointerException with the
 * first missing id's name.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleEditOptionThemeColorBinding implements ViewBinding {

  /**
   * Private; callers reach it only through getRoot.
   */
  private final FrameLayout rootView;

  public final ShapeableImageView ivImageBg;

  public final ShapeableImageView ivImage;

  public final ImageView ivCheck;

  /**
   * ivImageBg and ivImage have the same type, so exchanging them in the call from bind would still
   * compile.
   */
  private ItemPuzzleEditOptionThemeColorBinding(FrameLayout rootView,
      ShapeableImageView ivImageBg,
      ShapeableImageView ivImage,
      ImageView ivCheck) {
    this.rootView = rootView;
    this.ivImageBg = ivImageBg;
    this.ivImage = ivImage;
    this.ivCheck = ivCheck;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleEditOptionThemeColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleEditOptionThemeColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false: parent supplies layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_puzzle_edit_option_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleEditOptionThemeColorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_bg;
      ShapeableImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      // Example: with iv_image_bg present but iv_image absent, the chain breaks here and the
      // message names iv_image.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemPuzzleEditOptionThemeColorBinding((FrameLayout) rootView, ivImageBg, ivImage, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
