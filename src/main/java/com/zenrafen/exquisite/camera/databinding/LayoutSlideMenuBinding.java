/*
 * Binds the settings side menu: a close image, four text actions, the slide_menu panel, two
 * switches and a settings label. Because the layout is merged into a parent, inflate attaches it
 * there and bind searches that parent, which also becomes the binding's root. bind null-checks its
 * argument and then resolves nine ids taken from ViewIds; the layout id comes from LayoutResources
 * rather than R. It throws a NullPointerException naming the first absent id.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for layout_slide_menu, a merge layout: its slide_menu panel becomes a child of the
 * parent it is inflated or included into (the main DrawerLayout), so bind takes that parent.
 */
public final class LayoutSlideMenuBinding implements ViewBinding {
  /**
   * A plain View because it is the container the menu was merged into, not a view declared by this
   * layout.
   */
  private final View rootView;

  public final AppCompatImageView btnClose;

  public final AppCompatTextView btnCloseAd;

  public final AppCompatTextView btnContactUs;

  public final AppCompatTextView btnFeedBack;

  public final AppCompatTextView btnTrash;

  /**
   * The panel is found as a child of the root, since the merged layout adds it to the parent
   * rather than supplying a root of its own.
   */
  public final LinearLayout slideMenu;

  public final SwitchCompat switchAutoSave;

  public final SwitchCompat switchSaveOrigin;

  public final AppCompatTextView textSetting;

  public LayoutSlideMenuBinding(View rootView, AppCompatImageView btnClose,
      AppCompatTextView btnCloseAd, AppCompatTextView btnContactUs, AppCompatTextView btnFeedBack,
      AppCompatTextView btnTrash, LinearLayout slideMenu, SwitchCompat switchAutoSave,
      SwitchCompat switchSaveOrigin, AppCompatTextView textSetting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseAd = btnCloseAd;
    this.btnContactUs = btnContactUs;
    this.btnFeedBack = btnFeedBack;
    this.btnTrash = btnTrash;
    this.slideMenu = slideMenu;
    this.switchAutoSave = switchAutoSave;
    this.switchSaveOrigin = switchSaveOrigin;
    this.textSetting = textSetting;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A merge layout needs a parent: the views are inflated into it and attached.
   */
  public static LayoutSlideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the merged views; the null check
    // above means a merge layout always has a parent to attach to.
    inflater.inflate(LayoutResources.layout_slide_menu, parent);
    // bind searches the whole parent, so any other child of it that reuses one of these ids could
    // be matched instead.
    return bind(parent);
  }

  /**
   * rootView is the parent that holds the merged views. Looks the views up in order; the first one
   * missing ends the chain, and id then names it in the exception.
   */
  public static LayoutSlideMenuBinding bind(View rootView) {
    // A null root is reported by argument name before any lookup or resource access.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    missingId: {
      id = ViewIds.btn_close;
      // The nine lookups follow id-name order. If btn_trash and text_setting are both absent, only
      // btn_trash is reported.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btn_close_ad;
      AppCompatTextView btnCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      id = ViewIds.btn_contact_us;
      AppCompatTextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = ViewIds.btn_feed_back;
      AppCompatTextView btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = ViewIds.btn_trash;
      AppCompatTextView btnTrash = ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = ViewIds.slide_menu;
      LinearLayout slideMenu = ViewBindings.findChildViewById(rootView, id);
      if (slideMenu == null) {
        break missingId;
      }

      id = ViewIds.switch_auto_save;
      SwitchCompat switchAutoSave = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSave == null) {
        break missingId;
      }

      id = ViewIds.switch_save_origin;
      SwitchCompat switchSaveOrigin = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveOrigin == null) {
        break missingId;
      }

      id = ViewIds.text_setting;
      AppCompatTextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      return new LayoutSlideMenuBinding(rootView, btnClose, btnCloseAd, btnContactUs, btnFeedBack,
          btnTrash, slideMenu, switchAutoSave, switchSaveOrigin, textSetting);
    }
    // getResourceName needs the Resources from rootView, so rootView must be non-null even on this
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
