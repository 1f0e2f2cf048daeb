/*
 * Wraps the top-bar view tree so callers reach its five buttons and the Flow through typed fields
 * instead of repeated lookups. Both inflate overloads build the tree and pass its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind is all-or-nothing: it resolves
 * six ids under the root and either stores every one of them through the constructor or throws. A
 * binding returned by bind or inflate therefore has no null field.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for layout_top_menu, the bar TopMenuView inflates: flash, timer, aspect, switch and
 * manager buttons laid out by the top_menu Flow.
 */
public final class LayoutTopMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnAspect;

  public final AppCompatButton btnChange;

  public final AppCompatButton btnFlash;

  public final AppCompatButton btnManager;

  public final AppCompatButton btnTime;

  public final Flow topMenu;

  public LayoutTopMenuBinding(ConstraintLayout rootView, AppCompatButton btnAspect,
      AppCompatButton btnChange, AppCompatButton btnFlash, AppCompatButton btnManager,
      AppCompatButton btnTime, Flow topMenu) {
    this.rootView = rootView;
    this.btnAspect = btnAspect;
    this.btnChange = btnChange;
    this.btnFlash = btnFlash;
    this.btnManager = btnManager;
    this.btnTime = btnTime;
    this.topMenu = topMenu;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTopMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTopMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent.
    // The addView below attaches it only when asked, and then parent must be non-null or a
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.layout_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTopMenuBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    // The ids are tried in a fixed order, so when several views are absent the message names the
    // earliest one: if btn_change and top_menu are both missing, it names btn_change.
    missingId: {
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself. A root that is not a ViewGroup finds nothing, so it fails here on btn_aspect.
      id = R.id.btn_aspect;
      AppCompatButton btnAspect = ViewBindings.findChildViewById(rootView, id);
      if (btnAspect == null) {
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      AppCompatButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_manager;
      AppCompatButton btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.top_menu;
      Flow topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new LayoutTopMenuBinding((ConstraintLayout) rootView, btnAspect, btnChange, btnFlash,
          btnManager, btnTime, topMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
