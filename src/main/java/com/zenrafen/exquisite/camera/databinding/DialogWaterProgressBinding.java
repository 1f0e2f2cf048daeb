/*
 * Binds the dialog_water_progress layout, resolving its layout and view ids through
 * LayoutResources and ViewIds rather than R. Inflation runs through bind, which finds five views
 * in order and returns a binding that holds them under a FrameLayout root. Any missing id ends
 * binding with a NullPointerException naming that id. The root field is private, so callers reach
 * it only through getRoot.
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
import com.zenrafen.exquisite.camera.views.WaterView;

/**
 * Binding for dialog_water_progress: title, content, the wave progress view with its percent
 * text, and the cancel button.
 */
public final class DialogWaterProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView content;

  public final AppCompatTextView textProgress;

  public final AppCompatTextView title;

  /**
   * The assignment in bind checks this type, so a view of another class under water_progress
   * throws ClassCastException instead of binding.
   */
  public final WaterView waterProgress;

  public DialogWaterProgressBinding(FrameLayout rootView, AppCompatTextView btnCancel,
      AppCompatTextView content, AppCompatTextView textProgress, AppCompatTextView title,
      WaterView waterProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.content = content;
    this.textProgress = textProgress;
    this.title = title;
    this.waterProgress = waterProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogWaterProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWaterProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id comes from LayoutResources.dialog_water_progress; if it names a layout without
    // these ids, the first lookup fails and the error reports btn_cancel.
    View root = inflater.inflate(LayoutResources.dialog_water_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static DialogWaterProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.text_progress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.water_progress;
      WaterView waterProgress = ViewBindings.findChildViewById(rootView, id);
      if (waterProgress == null) {
        break missingId;
      }

      // This FrameLayout cast matches getRoot's return type; a different root class fails here
      // even after all five lookups succeeded.
      return new DialogWaterProgressBinding((FrameLayout) rootView, btnCancel, content,
          textProgress, title, waterProgress);
    }
    // Example: with btn_cancel, content and text_progress present but title absent, id holds
    // ViewIds.title when the block breaks, so the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
