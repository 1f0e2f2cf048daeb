/*
 * Exposes the bottom menu bar's controls: seven buttons and a shutter image, all children of a
 * ConstraintLayout root. inflate creates the layout and passes the root to bind, which finds the
 * eight children by id in order and fails on the first one that is absent. The root is held twice,
 * as rootView and as bottomMenu, both taken from the same cast. rootView is a public field here,
 * so callers can read it directly as well as through getRoot.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for layout_bottom_menu, the bar BottomMenuView inflates. The root itself carries the
 * bottom_menu id, so bottomMenu is the root view.
 */
public final class LayoutBottomMenuBinding implements ViewBinding {
  /**
   * Public and final, and the same object that getRoot returns.
   */
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root and never searches for it by id.
   */
  public final ConstraintLayout bottomMenu;

  public final AppCompatButton btnAlbum;

  public final AppCompatButton btnControl;

  public final AppCompatButton btnLocal;

  public final AppCompatButton btnMirror;

  public final AppCompatButton btnRedo;

  public final AppCompatImageView btnShutter;

  public final AppCompatButton btnUser;

  public final AppCompatButton btnWater;

  /**
   * Both the rootView and bottomMenu arguments receive the root, so the two fields always refer to
   * one view.
   */
  public LayoutBottomMenuBinding(ConstraintLayout rootView, ConstraintLayout bottomMenu,
      AppCompatButton btnAlbum, AppCompatButton btnControl, AppCompatButton btnLocal,
      AppCompatButton btnMirror, AppCompatButton btnRedo, AppCompatImageView btnShutter,
      AppCompatButton btnUser, AppCompatButton btnWater) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAlbum = btnAlbum;
    this.btnControl = btnControl;
    this.btnLocal = btnLocal;
    this.btnMirror = btnMirror;
    this.btnRedo = btnRedo;
    this.btnShutter = btnShutter;
    this.btnUser = btnUser;
    this.btnWater = btnWater;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomMenuBinding inflate(LayoutInflater inflater) {
    // With a null parent the bar is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root is the bar itself and not the parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBottomMenuBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    // Lookups run album, control, local, mirror, redo, shutter, user, water. If btn_redo is
    // absent, for example, the first four succeed and shutter, user and water are never searched.
    missingId: {
      id = R.id.btn_album;
      AppCompatButton btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_control;
      AppCompatButton btnControl = ViewBindings.findChildViewById(rootView, id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.btn_local;
      AppCompatButton btnLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_mirror;
      AppCompatButton btnMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatButton btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_shutter;
      AppCompatImageView btnShutter = ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btn_user;
      AppCompatButton btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btn_water;
      AppCompatButton btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's children and their descendants, never at the
      // root itself, so the id on the root is taken by casting instead. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomMenu = (ConstraintLayout) rootView;

      // The same cast root is given once as rootView and once as bottomMenu.
      return new LayoutBottomMenuBinding((ConstraintLayout) rootView, bottomMenu, btnAlbum,
          btnControl, btnLocal, btnMirror, btnRedo, btnShutter, btnUser, btnWater);
    }
    // Reached only through a break, never after the return above; getResourceName converts the int
    // id into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
