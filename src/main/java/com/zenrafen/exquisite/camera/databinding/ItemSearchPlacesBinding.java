/*
 * Gives typed access to the eight child views of the item_search_places layout under its
 * ConstraintLayout root: two images, a QMUIButton, a divider view, a LinearLayout and three text
 * views. Both inflate overloads create the view and hand it to bind. bind resolves the children by
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Once built, the binding's fields are final and refer to the same views for the binding's
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.zenrafen.exquisite.camera.R;

public final class ItemSearchPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnStar;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final QMUIButton common;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout lockView;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textLock;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views that bind found; rootView is the only one that is not looked up, because it
   * is the view bind was given.
   */
  public ItemSearchPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnStar,
      @NonNull AppCompatImageView checkbox,
      @NonNull QMUIButton common,
      @NonNull View divider2,
      @NonNull LinearLayout lockView,
      @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textLock,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnStar = btnStar;
    this.checkbox = checkbox;
    this.common = common;
    this.divider2 = divider2;
    this.lockView = lockView;
    this.textDesc = textDesc;
    this.textLock = textLock;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent's type without adding it. The addView below does the attaching, and it fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so a break carries the failing id out of the block.
    // For example, if lock_view is absent, btn_star through divider2 are found, the break at
    // lock_view skips text_desc, text_lock and title, and the error names lock_view.
    missingId: {
      id = R.id.btn_star;
      AppCompatImageView btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.common;
      QMUIButton common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.lock_view;
      LinearLayout lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_lock;
      AppCompatTextView textLock = ViewBindings.findChildViewById(rootView, id);
      if (textLock == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast fails with ClassCastException if
      // the root is another kind of view.
      return new ItemSearchPlacesBinding((ConstraintLayout) rootView,
          btnStar,
          checkbox,
          common,
          divider2,
          lockView,
          textDesc,
          textLock,
          title);
    }
    // Turns the numeric id into its package:id/name form so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
