/*
 * Turns the dialog_add_text layout into an object with thirteen required views under a
 * ConstraintLayout root. inflate inflates the layout without attaching it and passes the root to
 * bind. bind finds each view by ID beneath the root and builds the binding only when none is
 * missing. Unlike the other bindings alongside it, rootView is a public field as well as the
 * getRoot result.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for dialog_add_text: the text input with its history list, the colour swatches and the
 * label and arrow previews that are rendered to the sticker bitmap.
 */
public final class DialogAddTextBinding implements ViewBinding {
  /**
   * Public and final, so callers can read the root directly. getRoot returns the same reference
   * typed as ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * arrowView and textArrow, like labelView and textLabel, are bound as separate fields; the
   * binding records no parent-child link between them.
   */
  public final LinearLayout arrowView;

  /**
   * btnArrow, btnCancel, btnHistory, btnLabel and btnSave are plain AppCompatTextViews; no
   * listeners are attached to them here.
   */
  public final AppCompatTextView btnArrow;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnHistory;

  public final AppCompatTextView btnLabel;

  public final AppCompatTextView btnSave;

  /**
   * colorView and historyView are RecyclerViews left without adapters or layout managers by the
   * binding.
   */
  public final RecyclerView colorView;

  /**
   * The only editable view this binding holds.
   */
  public final AppCompatEditText editView;

  /**
   * Bound as a plain AppCompatTextView; its visibility is not touched here.
   */
  public final AppCompatTextView emptyView;

  public final RecyclerView historyView;

  public final FrameLayout labelView;

  public final AppCompatTextView textArrow;

  public final AppCompatTextView textLabel;

  /**
   * Public, so code can build a binding from its own views and skip the checks in bind, in which
   * case fields may be null.
   */
  public DialogAddTextBinding(ConstraintLayout rootView, LinearLayout arrowView,
      AppCompatTextView btnArrow, AppCompatTextView btnCancel, AppCompatTextView btnHistory,
      AppCompatTextView btnLabel, AppCompatTextView btnSave, RecyclerView colorView,
      AppCompatEditText editView, AppCompatTextView emptyView, RecyclerView historyView,
      FrameLayout labelView, AppCompatTextView textArrow, AppCompatTextView textLabel) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.btnArrow = btnArrow;
    this.btnCancel = btnCancel;
    this.btnHistory = btnHistory;
    this.btnLabel = btnLabel;
    this.btnSave = btnSave;
    this.colorView = colorView;
    this.editView = editView;
    this.emptyView = emptyView;
    this.historyView = historyView;
    this.labelView = labelView;
    this.textArrow = textArrow;
    this.textLabel = textLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAddTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the root for bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddTextBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      // IDs are tried alphabetically, arrow_view first and text_label last. If btn_save and
      // edit_view are both absent, the message names btn_save.
      id = R.id.arrow_view;
      LinearLayout arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.btn_arrow;
      AppCompatTextView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_history;
      AppCompatTextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_label;
      AppCompatTextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.color_view;
      RecyclerView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.edit_view;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // findChildViewById searches each child subtree of the root in turn, so a duplicated ID
      // resolves to the copy under the earliest child.
      id = R.id.history_view;
      RecyclerView historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.label_view;
      FrameLayout labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.text_arrow;
      AppCompatTextView textArrow = ViewBindings.findChildViewById(rootView, id);
      if (textArrow == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded; the root must be a ConstraintLayout for this cast.
      return new DialogAddTextBinding((ConstraintLayout) rootView, arrowView, btnArrow, btnCancel,
          btnHistory, btnLabel, btnSave, colorView, editView, emptyView, historyView, labelView,
          textArrow, textLabel);
    }
    // Reached only through break; the message carries the missing view's name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
