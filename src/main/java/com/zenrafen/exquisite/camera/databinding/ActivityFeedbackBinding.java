/*
 * Gives the feedback screen's views to callers as typed fields instead of lookups. inflate creates
 * the layout and always routes through bind. bind checks six IDs, keeps four and casts the root to
 * LinearLayout.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for activity_feedback: the content and contact inputs and the submit button.
 * text_title and top_bar_layout are required but not kept.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnSubmit;

  public final AppCompatEditText content;

  public final AppCompatEditText phone;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public ActivityFeedbackBinding(LinearLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView btnSubmit, AppCompatEditText content, AppCompatEditText phone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.phone = phone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // Shorthand for no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, which bind needs, while
    // parent still supplies its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.content;
      // content and phone are both AppCompatEditText; the order only decides which one a failure
      // names when both are missing.
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Example: a layout lacking top_bar_layout passes the first five checks and then throws with
      // that name.
      id = ViewIds.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnBack, btnSubmit, content,
          phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
