/*
 * Binds the fragment_setting layout, taking its layout from LayoutResources and its ids from
 * ViewIds. It exposes eleven views: one image view, three text views and seven SwitchCompat views.
 * The inflate overloads create the tree and pass its root to bind, which finds each required view
 * before it calls the constructor. Because the fields are final, a binding stays tied to the one
 * tree it was built from, and each new inflation needs a new binding.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for fragment_setting: the resolution, permission and version rows and the seven
 * setting switches. text_title and top_bar_layout are required but not kept.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnPhotoResolution;

  public final AppCompatTextView btnPrivacy;

  public final AppCompatTextView btnVersion;

  /**
   * The SwitchCompat fields are only views. Nothing here reads or writes their checked state, so
   * loading and saving it is up to the caller.
   */
  public final SwitchCompat switchBaseline;

  public final SwitchCompat switchHideCode;

  public final SwitchCompat switchHideLogo;

  public final SwitchCompat switchMirror;

  public final SwitchCompat switchSaveOrigin;

  public final SwitchCompat switchShake;

  public final SwitchCompat switchVol;

  /**
   * Accepts any references, null included, without checks. Only instances made by bind are sure to
   * have every field set.
   */
  public FragmentSettingBinding(LinearLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView btnPhotoResolution, AppCompatTextView btnPrivacy,
      AppCompatTextView btnVersion, SwitchCompat switchBaseline, SwitchCompat switchHideCode,
      SwitchCompat switchHideLogo, SwitchCompat switchMirror, SwitchCompat switchSaveOrigin,
      SwitchCompat switchShake, SwitchCompat switchVol) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPhotoResolution = btnPhotoResolution;
    this.btnPrivacy = btnPrivacy;
    this.btnVersion = btnVersion;
    this.switchBaseline = switchBaseline;
    this.switchHideCode = switchHideCode;
    this.switchHideLogo = switchHideLogo;
    this.switchMirror = switchMirror;
    this.switchSaveOrigin = switchSaveOrigin;
    this.switchShake = switchShake;
    this.switchVol = switchVol;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller adds getRoot()
   * to a container itself.
   */
  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // root rather than parent. That root is what bind needs.
    View root = inflater.inflate(LayoutResources.fragment_setting, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static FragmentSettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_photo_resolution;
      AppCompatTextView btnPhotoResolution = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoResolution == null) {
        break missingId;
      }

      id = ViewIds.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = ViewIds.btn_version;
      AppCompatTextView btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = ViewIds.switch_baseline;
      SwitchCompat switchBaseline = ViewBindings.findChildViewById(rootView, id);
      if (switchBaseline == null) {
        break missingId;
      }

      id = ViewIds.switch_hide_code;
      SwitchCompat switchHideCode = ViewBindings.findChildViewById(rootView, id);
      if (switchHideCode == null) {
        break missingId;
      }

      id = ViewIds.switch_hide_logo;
      SwitchCompat switchHideLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchHideLogo == null) {
        break missingId;
      }

      id = ViewIds.switch_mirror;
      SwitchCompat switchMirror = ViewBindings.findChildViewById(rootView, id);
      if (switchMirror == null) {
        break missingId;
      }

      id = ViewIds.switch_save_origin;
      SwitchCompat switchSaveOrigin = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveOrigin == null) {
        break missingId;
      }

      id = ViewIds.switch_shake;
      SwitchCompat switchShake = ViewBindings.findChildViewById(rootView, id);
      if (switchShake == null) {
        break missingId;
      }

      id = ViewIds.switch_vol;
      SwitchCompat switchVol = ViewBindings.findChildViewById(rootView, id);
      if (switchVol == null) {
        break missingId;
      }

      // These two ids are checked last. A tree that has all eleven kept views but lacks text_title
      // still fails, and the error names text_title.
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

      // The root of fragment_setting must be a LinearLayout. Any other class throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentSettingBinding((LinearLayout) rootView, btnBack, btnPhotoResolution,
          btnPrivacy, btnVersion, switchBaseline, switchHideCode, switchHideLogo, switchMirror,
          switchSaveOrigin, switchShake, switchVol);
    }
    // If switch_vol alone were absent, id would still hold its value, and the message would end in
    // id/switch_vol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
