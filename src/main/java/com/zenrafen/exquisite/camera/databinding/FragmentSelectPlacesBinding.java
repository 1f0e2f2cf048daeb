/*
 * Wraps the fragment_select_places layout and keeps a typed reference to each of its twelve named
 * views, so callers use fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and passes its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind resolves every id before the constructor runs, so an instance exists only when
 * all twelve views were found. Each field is final and stays tied to that one tree.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenrafen.exquisite.camera.R;

public final class FragmentSelectPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnFeed;

  @NonNull
  public final AppCompatTextView btnPlaceSetting;

  @NonNull
  public final QMUIRoundButton btnRequestLocation;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final QMUIRoundButton btnUnlock;

  @NonNull
  public final LinearLayout lockView;

  @NonNull
  public final LinearLayout permissionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textPrefix;

  @NonNull
  public final AppCompatTextView textSearch;

  /**
   * Stores the views exactly as given and checks nothing, so the non-null guarantee on the fields
   * holds only for instances that bind creates.
   */
  public FragmentSelectPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnFeed,
      @NonNull AppCompatTextView btnPlaceSetting,
      @NonNull QMUIRoundButton btnRequestLocation,
      @NonNull LinearLayout btnSearch,
      @NonNull QMUIRoundButton btnUnlock,
      @NonNull LinearLayout lockView,
      @NonNull LinearLayout permissionView,
      @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textPrefix,
      @NonNull AppCompatTextView textSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeed = btnFeed;
    this.btnPlaceSetting = btnPlaceSetting;
    this.btnRequestLocation = btnRequestLocation;
    this.btnSearch = btnSearch;
    this.btnUnlock = btnUnlock;
    this.lockView = lockView;
    this.permissionView = permissionView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textPrefix = textPrefix;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have nothing to resolve against, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSelectPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_places, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, and a null result jumps past the constructor with id still
    // naming that view. The checks run in the order shown, so if btn_feed and tab_layout are both
    // absent, the error names btn_feed.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches rootView's descendants and takes its return type from this
      // variable. A view with this id but another class therefore throws ClassCastException here
      // instead of breaking out.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_feed;
      AppCompatTextView btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btn_place_setting;
      AppCompatTextView btnPlaceSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceSetting == null) {
        break missingId;
      }

      id = R.id.btn_request_location;
      QMUIRoundButton btnRequestLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      QMUIRoundButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.lock_view;
      LinearLayout lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.permission_view;
      LinearLayout permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_prefix;
      AppCompatTextView textPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textPrefix == null) {
        break missingId;
      }

      id = R.id.text_search;
      AppCompatTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentSelectPlacesBinding((ConstraintLayout) rootView,
          btnBack,
          btnFeed,
          btnPlaceSetting,
          btnRequestLocation,
          btnSearch,
          btnUnlock,
          lockView,
          permissionView,
          recyclerView,
          tabLayout,
          textPrefix,
          textSearch);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so an
    // absent btn_feed gives a message ending in id/btn_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
