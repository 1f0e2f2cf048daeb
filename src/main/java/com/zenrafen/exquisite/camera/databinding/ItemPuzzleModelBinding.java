/*
 * Binds item_puzzle_model, a FrameLayout holding a ShapeableImageView background and an ImageView.
 * With the constructor private, instances come only from inflate or bind, and bind requires iv_bg
 * then iv_image, throwing NullPointerException with the first missing id's name.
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

public final class ItemPuzzleModelBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  private final FrameLayout rootView;

  public final ShapeableImageView ivBg;

  /**
   * Typed as ImageView, while ivBg is a ShapeableImageView.
   */
  public final ImageView ivImage;

  private ItemPuzzleModelBinding(FrameLayout rootView,
      ShapeableImageView ivBg,
      ImageView ivImage) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleModelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleModelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so parent only sizes the root; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_puzzle_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleModelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Checked after iv_bg, so when both are missing the message names iv_bg.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here.
      return new ItemPuzzleModelBinding((FrameLayout) rootView, ivBg, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
