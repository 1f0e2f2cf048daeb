/*
 * Binds the fragment_user_profile layout, taking the layout from LayoutResources and the ids from
 * ViewIds. inflate creates the tree and hands its root to bind. bind looks up sixteen ids in
 * order, stops at the first one it cannot find, and passes nine of the found views to the
 * constructor. A binding is therefore built only for a tree that holds all sixteen views, yet
 * callers reach just the nine kept ones and the root.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for fragment_user_profile: avatar, nickname, the five rows and the ad frame. The
 * arrows, icons, subtitle, title and top bar are required but not kept.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final QMUIRadiusImageView avatar;

  public final AppCompatImageView btnBack;

  public final LinearLayout itemCurrentVersion;

  public final LinearLayout itemFeedBack;

  /**
   * The row fields mix LinearLayout and ConstraintLayout to match each row's class in the layout.
   * If a row's class changes in XML, this type and the variable in bind must change too, or bind
   * throws ClassCastException.
   */
  public final ConstraintLayout itemPrivacyProtocol;

  public final LinearLayout itemSetting;

  public final ConstraintLayout itemUserProtocol;

  public final FrameLayout mustAdFl;

  public final AppCompatTextView textNickname;

  /**
   * Assigns without checks. Only instances from bind are sure to have non-null fields.
   */
  public FragmentUserProfileBinding(ConstraintLayout rootView, QMUIRadiusImageView avatar,
      AppCompatImageView btnBack, LinearLayout itemCurrentVersion, LinearLayout itemFeedBack,
      ConstraintLayout itemPrivacyProtocol, LinearLayout itemSetting,
      ConstraintLayout itemUserProtocol, FrameLayout mustAdFl, AppCompatTextView textNickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.itemCurrentVersion = itemCurrentVersion;
    this.itemFeedBack = itemFeedBack;
    this.itemPrivacyProtocol = itemPrivacyProtocol;
    this.itemSetting = itemSetting;
    this.itemUserProtocol = itemUserProtocol;
    this.mustAdFl = mustAdFl;
    this.textNickname = textNickname;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a container itself.
   */
  public static FragmentUserProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent.
    View root = inflater.inflate(LayoutResources.fragment_user_profile, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static FragmentUserProfileBinding bind(View rootView) {
    int id;
    missingId: {
      // No field keeps these first two views, but they still decide the outcome. Without
      // arrow_privacy, bind throws before avatar is even searched.
      id = ViewIds.arrow_privacy;
      AppCompatImageView arrowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrivacy == null) {
        break missingId;
      }

      id = ViewIds.arrow_protocol;
      AppCompatImageView arrowProtocol = ViewBindings.findChildViewById(rootView, id);
      if (arrowProtocol == null) {
        break missingId;
      }

      // The lookup takes its type from this variable. An avatar id on some other image class
      // throws ClassCastException here instead of reaching the error below.
      id = ViewIds.avatar;
      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.icon_privacy;
      AppCompatImageView iconPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacy == null) {
        break missingId;
      }

      id = ViewIds.icon_protocol;
      AppCompatImageView iconProtocol = ViewBindings.findChildViewById(rootView, id);
      if (iconProtocol == null) {
        break missingId;
      }

      id = ViewIds.item_current_version;
      LinearLayout itemCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrentVersion == null) {
        break missingId;
      }

      id = ViewIds.item_feed_back;
      LinearLayout itemFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBack == null) {
        break missingId;
      }

      id = ViewIds.item_privacy_protocol;
      ConstraintLayout itemPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyProtocol == null) {
        break missingId;
      }

      id = ViewIds.item_setting;
      LinearLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = ViewIds.item_user_protocol;
      ConstraintLayout itemUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemUserProtocol == null) {
        break missingId;
      }

      id = ViewIds.must_ad_fl;
      FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
      if (mustAdFl == null) {
        break missingId;
      }

      id = ViewIds.text_nickname;
      AppCompatTextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      // text_subtitle, text_title and top_bar_layout come last and are only checked.
      id = ViewIds.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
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

      // The root must be a ConstraintLayout, or the cast throws.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, avatar, btnBack,
          itemCurrentVersion, itemFeedBack, itemPrivacyProtocol, itemSetting, itemUserProtocol,
          mustAdFl, textNickname);
    }
    // If item_setting were absent, the message would end in id/item_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
