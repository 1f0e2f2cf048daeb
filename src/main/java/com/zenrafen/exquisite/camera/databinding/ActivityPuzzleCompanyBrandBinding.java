/*
 * Turns the activity_puzzle_company_brand layout into an object with one typed field per required
 * view. Both inflate overloads inflate the layout without attaching it and pass its root to bind.
 * bind finds five views beneath that root by ID and only then calls the private constructor.
 * Callers keep the result and read its fields or getRoot. A partly filled binding is never
 * returned, because a missing view ends bind with an exception.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrafen.exquisite.camera.R;

public final class ActivityPuzzleCompanyBrandBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  private final LinearLayout rootView;

  public final FrameLayout topBarLayout;

  public final ImageView btnBack;

  public final TextView tvSave;

  public final ShapeableImageView ivImage;

  public final ImageView ivDelete;

  private ActivityPuzzleCompanyBrandBinding(LinearLayout rootView,
      FrameLayout topBarLayout,
      ImageView btnBack,
      TextView tvSave,
      ShapeableImageView ivImage,
      ImageView ivDelete) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.btnBack = btnBack;
    this.tvSave = tvSave;
    this.ivImage = ivImage;
    this.ivDelete = ivDelete;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleCompanyBrandBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleCompanyBrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself for bind. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_puzzle_company_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleCompanyBrandBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar_layout;
      FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPuzzleCompanyBrandBinding((LinearLayout) rootView, topBarLayout, btnBack, tvSave, ivImage, ivDelete);
    }
    // id still holds the ID of the lookup that broke the block. If iv_image were absent, the
    // message would end with its resource name in package:id/iv_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
