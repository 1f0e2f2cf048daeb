/*
 * Gives the version screen's views to callers as typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up each required view and either returns a binding that
 * holds them or throws, naming the first one that is absent.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for activity_current_version: version, channel and SDK version texts and the ad
 * frame. text_title and top_bar_layout are required but not kept.
 */
public final class ActivityCurrentVersionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView appChannel;

  public final AppCompatTextView appSdkVersion;

  public final AppCompatTextView appVersion;

  public final AppCompatImageView btnBack;

  public final FrameLayout mustAdFl;

  /**
   * Stores the views as given, with no checks; bind is the path that guarantees they all exist.
   */
  public ActivityCurrentVersionBinding(LinearLayout rootView, AppCompatTextView appChannel,
      AppCompatTextView appSdkVersion, AppCompatTextView appVersion, AppCompatImageView btnBack,
      FrameLayout mustAdFl) {
    this.rootView = rootView;
    this.appChannel = appChannel;
    this.appSdkVersion = appSdkVersion;
    this.appVersion = appVersion;
    this.btnBack = btnBack;
    this.mustAdFl = mustAdFl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCurrentVersionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build layout params
    // from, and the view is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityCurrentVersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent but never attaches here, so the root gets its params from parent and
    // bind always receives the layout's root rather than parent. Attaching afterwards with addView
    // keeps that true. attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_current_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static ActivityCurrentVersionBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.app_channel;
      // findChildViewById searches only the views below rootView, so the root itself never matches
      // any of these IDs.
      AppCompatTextView appChannel = ViewBindings.findChildViewById(rootView, id);
      if (appChannel == null) {
        break missingId;
      }

      id = ViewIds.app_sdk_version;
      AppCompatTextView appSdkVersion = ViewBindings.findChildViewById(rootView, id);
      if (appSdkVersion == null) {
        break missingId;
      }

      id = ViewIds.app_version;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.must_ad_fl;
      FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
      if (mustAdFl == null) {
        break missingId;
      }

      // Removing text_title or top_bar_layout from the layout makes bind throw, even though the
      // binding never exposes them.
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

      return new ActivityCurrentVersionBinding((LinearLayout) rootView, appChannel, appSdkVersion,
          appVersion, btnBack, mustAdFl);
    }
    // Example: with app_sdk_version absent, id still holds its value here, and the message ends
    // with the resource's full name, such as package:id/app_sdk_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
