/*
 * Binds item_puzzle_work_report_diy_image, a FrameLayout holding three ImageViews with ids
 * iv_image, iv_preview and iv_delete. Instances come only from inflate or bind since the
 * constructor is private; bind checks the three ids in that order and throws NullPointerException
 * naming the first absent one.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleWorkReportDiyImageBinding implements ViewBinding {

  /**
   * Private; visible to callers only via getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView ivImage;

  public final ImageView ivPreview;

  public final ImageView ivDelete;

  /**
   * All three images share the ImageView type, so only the argument order in bind pairs each view
   * with its field.
   */
  private ItemPuzzleWorkReportDiyImageBinding(FrameLayout rootView,
      ImageView ivImage,
      ImageView ivPreview,
      ImageView ivDelete) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPreview = ivPreview;
    this.ivDelete = ivDelete;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleWorkReportDiyImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleWorkReportDiyImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false: parent gives layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_puzzle_work_report_diy_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleWorkReportDiyImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // Example: a layout with iv_image and iv_preview but no iv_delete breaks here and names
      // iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new ItemPuzzleWorkReportDiyImageBinding((FrameLayout) rootView, ivImage, ivPreview, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
