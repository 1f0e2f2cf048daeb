/*
 * Binds the views of activity_puzzle_change_option: top_bar_layout, btn_back, tv_title, tv_save
 * and et_title. inflate passes the new root to bind, which finds the five views in order. bind
 * then either builds the binding through the private constructor or throws, naming the first
 * absent view.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ActivityPuzzleChangeOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout topBarLayout;

  public final ImageView btnBack;

  public final TextView tvTitle;

  public final TextView tvSave;

  public final EditText etTitle;

  /**
   * Private and unchecked; bind calls it only after all five lookups succeed.
   */
  private ActivityPuzzleChangeOptionBinding(LinearLayout rootView,
      FrameLayout topBarLayout,
      ImageView btnBack,
      TextView tvTitle,
      TextView tvSave,
      EditText etTitle) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.etTitle = etTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleChangeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleChangeOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_puzzle_change_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleChangeOptionBinding bind(View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the missing view.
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

      // Example: with tv_title absent, top_bar_layout and btn_back pass, then the block is left
      // with id equal to R.id.tv_title, and the exception names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPuzzleChangeOptionBinding((LinearLayout) rootView, topBarLayout, btnBack, tvTitle, tvSave, etTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
