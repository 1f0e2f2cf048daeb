/*
 * Binds dialog_puzzle_text_to_brand, a ConstraintLayout holding a save button, an edit text, a
 * back icon, a title, a FrameLayout named sheet_text_title and a brand-name text. bind finds the
 * six ids in order and throws NullPointerException naming the first missing one, and the
 * constructor renames its generic parameters to the id-based field names.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenrafen.exquisite.camera.R;

/**
 * getRoot returns the ConstraintLayout root, not a child.
 */
public final class DialogPuzzleTextToBrandBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView title;

  public final QMUIRoundButton btnSave;

  public final AppCompatEditText etTitle;

  public final AppCompatImageView sheetBtnBack;

  /**
   * A FrameLayout container, not a text view.
   */
  public final FrameLayout sheetTextTitle;

  public final AppCompatTextView tvBrandName;

  /**
   * button, edit and icon become btnSave, etTitle and sheetBtnBack; title and tvBrandName share a
   * type, so their positions must not be exchanged.
   */
  public DialogPuzzleTextToBrandBinding(ConstraintLayout rootView,
      QMUIRoundButton button, AppCompatEditText edit,
      AppCompatImageView icon, AppCompatTextView title,
      FrameLayout sheetTextTitle, AppCompatTextView tvBrandName) {
    this.rootView = rootView;
    this.title = title;
    this.btnSave = button;
    this.etTitle = edit;
    this.sheetBtnBack = icon;
    this.sheetTextTitle = sheetTextTitle;
    this.tvBrandName = tvBrandName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogPuzzleTextToBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPuzzleTextToBrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_puzzle_text_to_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPuzzleTextToBrandBinding bind(View rootView) {
    int id;
    missingId: {
      // A view of another class under btn_save fails the implicit cast with ClassCastException
      // rather than reaching the throw below.
      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.sheet_btn_back;
      AppCompatImageView sheetBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (sheetBtnBack == null) {
        break missingId;
      }

      // Lookup order only decides which missing id gets reported first; the constructor takes its
      // own order.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sheet_text_title;
      FrameLayout sheetTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      AppCompatTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Arguments follow the constructor: button, edit, icon, title, frame, brand text.
      return new DialogPuzzleTextToBrandBinding((ConstraintLayout) rootView, btnSave, etTitle,
          sheetBtnBack, title, sheetTextTitle, tvBrandName);
    }
    // Reached only by break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
