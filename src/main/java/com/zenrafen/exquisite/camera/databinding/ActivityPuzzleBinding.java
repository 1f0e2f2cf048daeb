/*
 * Binds the views of activity_puzzle: the pager, its MagicIndicator, two RecyclerViews, and the
 * iv_back, tv_save, btn_add_text and btn_add_image views. inflate passes the new root to bind,
 * which finds eight views in order and keeps all of them, throwing on the first one that is
 * absent. The constructor is private, so bind is the only source of instances.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrafen.exquisite.camera.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPuzzleBinding implements ViewBinding {
  /**
   * Cast from the View handed to bind, so the layout's root must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final TextView tvSave;

  public final ViewPager2 viewPager;

  public final TextView btnAddText;

  public final TextView btnAddImage;

  public final MagicIndicator magicIndicator;

  public final RecyclerView rvModel;

  public final RecyclerView rvLayout;

  private ActivityPuzzleBinding(LinearLayout rootView,
      ImageView ivBack,
      TextView tvSave,
      ViewPager2 viewPager,
      TextView btnAddText,
      TextView btnAddImage,
      MagicIndicator magicIndicator,
      RecyclerView rvModel,
      RecyclerView rvLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
    this.btnAddText = btnAddText;
    this.btnAddImage = btnAddImage;
    this.magicIndicator = magicIndicator;
    this.rvModel = rvModel;
    this.rvLayout = rvLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleBinding inflate(LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater, so bind gets the layout root rather than parent.
    // attachToParent true then adds it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleBinding bind(View rootView) {
    // Updated before every lookup, so on a break it names the view whose lookup returned null.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Lookups search the views below rootView, so the root's own ID never satisfies one.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btn_add_text;
      TextView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      TextView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // Example: a layout with no magic_indicator gets past five lookups and then throws with
      // magic_indicator's resource name in the message.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_model;
      RecyclerView rvModel = ViewBindings.findChildViewById(rootView, id);
      if (rvModel == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      return new ActivityPuzzleBinding((LinearLayout) rootView, ivBack, tvSave, viewPager, btnAddText, btnAddImage, magicIndicator, rvModel, rvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so a layout missing any of the
    // eight views fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
