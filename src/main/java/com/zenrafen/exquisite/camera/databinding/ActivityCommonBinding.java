/*
 * Wraps the activity_common layout, a ConstraintLayout root holding the fragment_container frame,
 * as two final fields. Each of the three factories produces a binding only when fragment_container
 * is found under the root, and otherwise throws NullPointerException carrying that id's resource
 * name.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

public final class ActivityCommonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  public ActivityCommonBinding(ConstraintLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityCommonBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params, and checks the child
    // inline instead of calling bind.
    View root = inflater.inflate(LayoutResources.activity_common, null, false);
    int id;
    // break missingId leaves the block and skips the return, so the throw below runs with id still
    // set to fragment_container.
    missingId: {
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityCommonBinding((ConstraintLayout) root, fragmentContainer);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the addView below attaches once
    // when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(LayoutResources.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommonBinding bind(View rootView) {
    int id = ViewIds.fragment_container;
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException when rootView is not a ConstraintLayout.
    return new ActivityCommonBinding((ConstraintLayout) rootView, fragmentContainer);
  }
}
