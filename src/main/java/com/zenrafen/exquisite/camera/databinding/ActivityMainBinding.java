package com.zenrafen.exquisite.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a DrawerLayout root and its frame container exactly as passed; nothing here checks either
 * for null.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final DrawerLayout rootView;

  public final FrameLayout container;

  public ActivityMainBinding(DrawerLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
