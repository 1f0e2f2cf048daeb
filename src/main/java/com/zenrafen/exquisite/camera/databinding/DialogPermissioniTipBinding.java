/*
 * Holds the four AppCompatTextViews of dialog_permissioni_tip, btn_cancel, btn_sure, content and
 * title, under a FrameLayout root. The inflate overloads reduce to bind, which checks the ids in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for dialog_permissioni_tip: title, content and the cancel and confirm buttons. No
 * project code inflates this layout yet, so its views are a guess.
 */
public final class DialogPermissioniTipBinding implements ViewBinding {
  /**
   * Private; the FrameLayout is visible to callers only as the View from getRoot.
   */
  private final FrameLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSure;

  public final AppCompatTextView content;

  public final AppCompatTextView title;

  /**
   * Four parameters of the same type: the compiler cannot catch a reordered call, so bind must
   * pass cancel, sure, content, title in this order.
   */
  public DialogPermissioniTipBinding(FrameLayout rootView, AppCompatTextView btnCancel,
      AppCompatTextView btnSure, AppCompatTextView content, AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.content = content;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPermissioniTipBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogPermissioniTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so parent only sizes the root; a null parent with attachToParent
    // true throws in addView.
    View root = inflater.inflate(LayoutResources.dialog_permissioni_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static DialogPermissioniTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = ViewIds.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Last check; e.g. a layout with every view but title breaks here and the message names
      // title.
      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new DialogPermissioniTipBinding((FrameLayout) rootView, btnCancel, btnSure, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
