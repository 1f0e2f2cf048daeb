/*
 * Binds activity_main, a DrawerLayout root whose fragment_container frame is exposed as container.
 * The one-argument inflate forwards a null parent and no attach, so every path ends in bind, which
 * throws NullPointerException naming fragment_container when that frame is absent.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

public final class ActivityMainBinding implements ViewBinding {
  public final DrawerLayout rootView;

  public final FrameLayout container;

  public ActivityMainBinding(DrawerLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * Narrows the return type to DrawerLayout, so callers get drawer methods from getRoot without a
   * cast.
   */
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent only sizes the root; attaching is left to the addView
    // below.
    View root = inflater.inflate(LayoutResources.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * container is the fragment_container frame; the slide menu merged into the drawer is bound
   * separately (LayoutSlideMenuBinding.bind on the root).
   */
  public static ActivityMainBinding bind(View rootView) {
    int id = ViewIds.fragment_container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a DrawerLayout fails here with ClassCastException.
    return new ActivityMainBinding((DrawerLayout) rootView, container);
  }
}
