/*
 * Binds item_puzzle_layout, a LinearLayout holding a ShapeableImageView background, two ImageViews
 * with ids iv_image and iv_vip, and a TextView. inflate and bind are the only ways in because the
 * constructor is private; bind requires all four ids, checked in field order, and reports the
 * first missing one by resource name.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleLayoutBinding implements ViewBinding {
  /**
   * Private; exposed as a plain View through getRoot.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView ivBg;

  public final ImageView ivImage;

  public final ImageView ivVip;

  public final TextView tvContent;

  /**
   * ivImage and ivVip are both ImageView, so their order in the call from bind is not checked by
   * the compiler.
   */
  private ItemPuzzleLayoutBinding(LinearLayout rootView,
      ShapeableImageView ivBg,
      ImageView ivImage,
      ImageView ivVip,
      TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.tvContent = tvContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below attaches when asked, throwing if parent is null.
    View root = inflater.inflate(R.layout.item_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Checked third; e.g. when only iv_vip is missing, the message names iv_vip.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemPuzzleLayoutBinding((LinearLayout) rootView, ivBg, ivImage, ivVip, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
