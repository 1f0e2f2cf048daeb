/*
 * Binds item_puzzle_search_brand_image_list, a FrameLayout with one ShapeableImageView. The
 * constructor is private, so inflate and bind are the only entry points, and bind throws
 * NullPointerException naming iv_image when that view is absent.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleSearchBrandImageListBinding implements ViewBinding {

  /**
   * Private; callers get it only from getRoot.
   */
  private final FrameLayout rootView;

  public final ShapeableImageView ivImage;

  private ItemPuzzleSearchBrandImageListBinding(FrameLayout rootView,
      ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleSearchBrandImageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleSearchBrandImageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_puzzle_search_brand_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleSearchBrandImageListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      // A view with id iv_image of another class fails the implicit cast with ClassCastException
      // instead.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new ItemPuzzleSearchBrandImageListBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
