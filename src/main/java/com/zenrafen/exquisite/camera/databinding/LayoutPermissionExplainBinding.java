/*
 * Typed access to four AppCompatTextViews, content, content2, title and title2, under a
 * FrameLayout root. The inflate overloads chain down to bind, which requires all four ids and
 * reports the first one missing by its resource name.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for layout_permission_explain: a FrameLayout holding two title and message pairs
 * (PermissionExplainDialogs fills the first pair and hides the second).
 */
public final class LayoutPermissionExplainBinding implements ViewBinding {
  /**
   * Private; visible to callers only as the View from getRoot.
   */
  private final FrameLayout rootView;

  public final AppCompatTextView content;

  public final AppCompatTextView content2;

  public final AppCompatTextView title;

  public final AppCompatTextView title2;

  /**
   * All four parameters share a type, so the compiler cannot catch a swapped pair; bind passes
   * content, content2, title, title2 in field order.
   */
  public LayoutPermissionExplainBinding(FrameLayout rootView, AppCompatTextView content,
      AppCompatTextView content2, AppCompatTextView title, AppCompatTextView title2) {
    this.rootView = rootView;
    this.content = content;
    this.content2 = content2;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutPermissionExplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPermissionExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false: parent supplies layout params, and addView below attaches when asked.
    View root = inflater.inflate(LayoutResources.layout_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static LayoutPermissionExplainBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.content2;
      AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      // Example: with both content views present but title absent, the break here leaves id at
      // title and the message names it.
      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // ClassCastException if the root is not a FrameLayout.
      return new LayoutPermissionExplainBinding((FrameLayout) rootView, content, content2, title,
          title2);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
