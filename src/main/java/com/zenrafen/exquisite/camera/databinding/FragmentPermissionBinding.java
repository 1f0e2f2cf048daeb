/*
 * Binds fragment_permission, taking the layout from LayoutResources and every id from ViewIds
 * rather than from R. Thirteen ids are required, and bind keeps the back image and four of the
 * five switches it checks. Because bind throws on the first missing id, a returned binding means
 * all thirteen views were found. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for fragment_permission: the location, storage, camera and microphone switches.
 * switch_phone, the labels, text_title and top_bar_layout are required but not kept.
 */
public final class FragmentPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  /**
   * Each switch field is typed SwitchCompat, and the lookup casts to that type. The view with the
   * matching id must be a SwitchCompat or a subclass, or bind throws ClassCastException.
   */
  public final SwitchCompat switchCamera;

  public final SwitchCompat switchLocal;

  public final SwitchCompat switchRecode;

  public final SwitchCompat switchWrite;

  public FragmentPermissionBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      SwitchCompat switchCamera, SwitchCompat switchLocal, SwitchCompat switchRecode,
      SwitchCompat switchWrite) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.switchCamera = switchCamera;
    this.switchLocal = switchLocal;
    this.switchRecode = switchRecode;
    this.switchWrite = switchWrite;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false and added by hand, because attaching during
   * inflation would return the parent rather than the root that bind needs. A true attachToParent
   * requires a non-null parent.
   */
  public static FragmentPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static FragmentPermissionBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.switch_camera;
      SwitchCompat switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = ViewIds.switch_local;
      SwitchCompat switchLocal = ViewBindings.findChildViewById(rootView, id);
      if (switchLocal == null) {
        break missingId;
      }

      // switch_phone is required even though no field keeps it. Deleting it from the layout still
      // makes bind throw.
      id = ViewIds.switch_phone;
      SwitchCompat switchPhone = ViewBindings.findChildViewById(rootView, id);
      if (switchPhone == null) {
        break missingId;
      }

      id = ViewIds.switch_recode;
      SwitchCompat switchRecode = ViewBindings.findChildViewById(rootView, id);
      if (switchRecode == null) {
        break missingId;
      }

      id = ViewIds.switch_write;
      SwitchCompat switchWrite = ViewBindings.findChildViewById(rootView, id);
      if (switchWrite == null) {
        break missingId;
      }

      // The labels are verified in the order text1, text2, text3, text4, text6. No text5 is
      // checked, so its presence or absence does not affect binding.
      id = ViewIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ViewIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ViewIds.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ViewIds.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ViewIds.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException after all thirteen lookups have passed.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, btnBack, switchCamera,
          switchLocal, switchRecode, switchWrite);
    }
    // getResourceName turns the failing id back into its resource name. For example, if
    // switch_camera is found and switch_local is not, the message names the id held in
    // ViewIds.switch_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
