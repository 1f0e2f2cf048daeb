/*
 * Every public factory funnels into bind, which builds the binding only after finding
 * fragment_container under the root.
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

/**
 * Binding for activity_user: a ConstraintLayout root holding the fragment_container frame.
 */
public final class ActivityUserBinding implements ViewBinding {
  /**
   * Private, unlike fragmentContainer, so outside code reaches the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  public ActivityUserBinding(ConstraintLayout rootView, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate never adds the view itself; addView below does it when
    // asked, and a null parent there throws.
    View root = inflater.inflate(LayoutResources.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static ActivityUserBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ActivityUserBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
