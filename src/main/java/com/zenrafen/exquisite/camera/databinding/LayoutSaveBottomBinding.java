/*
 * Gives the save page's four bottom buttons as typed fields after layout_save_bottom is merged
 * into a host view. inflate adds the views to parent and binds on it. bind fails with the resource
 * name of the first button it does not find.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for layout_save_bottom, the save page's button bar. The layout is a merge, so bind
 * takes the view it was merged into (activity_save's root).
 */
public final class LayoutSaveBottomBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatTextView btnBack;

  public final AppCompatTextView btnSave;

  public final AppCompatTextView btnShare;

  public final AppCompatTextView btnWechat;

  /**
   * Takes every view ready-made and checks nothing; bind is the path that guarantees none is null.
   */
  public LayoutSaveBottomBinding(View rootView, AppCompatTextView btnBack,
      AppCompatTextView btnSave, AppCompatTextView btnShare, AppCompatTextView btnWechat) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnWechat = btnWechat;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  public static LayoutSaveBottomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches because parent is non-null, so the buttons become children of parent
    // itself.
    inflater.inflate(R.layout.layout_save_bottom, parent);
    return bind(parent);
  }

  public static LayoutSaveBottomBinding bind(View rootView) {
    int id;
    // The block is left early on the first miss, with id still naming that button for the
    // exception below.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      AppCompatTextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      return new LayoutSaveBottomBinding(rootView, btnBack, btnSave, btnShare, btnWechat);
    }
    // getResourceName gives the full package:type/name form of the id, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
