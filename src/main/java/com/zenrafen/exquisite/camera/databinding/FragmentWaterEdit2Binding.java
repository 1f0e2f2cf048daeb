/*
 * Binds the fragment_water_edit2 layout to nine typed views: four QMUIButton controls, a back
 * image, two RecyclerView lists and two SeekBar sliders. The inflate overloads create the tree and
 * pass its root to bind. bind checks thirteen ids in order and calls the constructor only when
 * every one is found. bg, text_title, top_bar_layout and view_bg must be present for that check
 * but are not kept.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.zenrafen.exquisite.camera.R;

public final class FragmentWaterEdit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton btnAlpha;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final QMUIButton btnColor;

  @NonNull
  public final QMUIButton btnSave;

  @NonNull
  public final QMUIButton btnSize;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclerWater;

  /**
   * No range, progress or listener is set on sbAlpha or sbSize here. The caller configures them
   * after binding.
   */
  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbSize;

  public FragmentWaterEdit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton btnAlpha,
      @NonNull AppCompatImageView btnBack,
      @NonNull QMUIButton btnColor,
      @NonNull QMUIButton btnSave,
      @NonNull QMUIButton btnSize,
      @NonNull RecyclerView recyclerColor,
      @NonNull RecyclerView recyclerWater,
      @NonNull SeekBar sbAlpha,
      @NonNull SeekBar sbSize) {
    this.rootView = rootView;
    this.btnAlpha = btnAlpha;
    this.btnBack = btnBack;
    this.btnColor = btnColor;
    this.btnSave = btnSave;
    this.btnSize = btnSize;
    this.recyclerColor = recyclerColor;
    this.recyclerWater = recyclerWater;
    this.sbAlpha = sbAlpha;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentWaterEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent. A non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.fragment_water_edit2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterEdit2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup leaves this block with id still naming that view, which skips the constructor.
    // If bg and sb_size were both absent, bg would be reported, because it is checked first.
    missingId: {
      id = R.id.bg;
      // bg is found as a ConstraintLayout and then dropped. It only has to exist with that class,
      // or the assignment throws ClassCastException.
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_alpha;
      QMUIButton btnAlpha = ViewBindings.findChildViewById(rootView, id);
      if (btnAlpha == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_color;
      QMUIButton btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btn_save;
      QMUIButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_size;
      QMUIButton btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.recycler_color;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.recycler_water;
      RecyclerView recyclerWater = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWater == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_size;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // view_bg is the last check. A tree lacking only this view still fails after every kept view
      // has been found.
      id = R.id.view_bg;
      AppCompatImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root of fragment_water_edit2 must be a ConstraintLayout, or this cast throws.
      return new FragmentWaterEdit2Binding((ConstraintLayout) rootView,
          btnAlpha,
          btnBack,
          btnColor,
          btnSave,
          btnSize,
          recyclerColor,
          recyclerWater,
          sbAlpha,
          sbSize);
    }
    // getResourceName gives a name of the form package:id/entry, so an absent view_bg yields a
    // message ending in id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
