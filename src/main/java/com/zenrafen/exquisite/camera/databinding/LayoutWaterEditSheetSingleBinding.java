/*
 * Binds the single edit sheet's nine child views (save button, back image, resume text, a
 * checkbox, one edit field and four labels) to typed fields. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each required id under that root and either constructs
 * the binding or throws for the first view it cannot find. A binding obtained this way holds no
 * null field.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenrafen.exquisite.camera.R;

public final class LayoutWaterEditSheetSingleBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the sheet's top view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final AppCompatImageView sheetBtnBack;

  @NonNull
  public final AppCompatTextView sheetBtnResume;

  @NonNull
  public final AppCompatCheckBox sheetCheckbox;

  @NonNull
  public final AppCompatEditText sheetEditTitle;

  @NonNull
  public final AppCompatTextView sheetTextHead;

  @NonNull
  public final AppCompatTextView sheetTextTitle;

  @NonNull
  public final AppCompatTextView sheetTextTip;

  @NonNull
  public final AppCompatTextView sheetUnitTip;

  public LayoutWaterEditSheetSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSave,
      @NonNull AppCompatImageView sheetBtnBack,
      @NonNull AppCompatTextView sheetBtnResume,
      @NonNull AppCompatCheckBox sheetCheckbox,
      @NonNull AppCompatEditText sheetEditTitle,
      @NonNull AppCompatTextView sheetTextHead,
      @NonNull AppCompatTextView sheetTextTitle,
      @NonNull AppCompatTextView sheetTextTip,
      @NonNull AppCompatTextView sheetUnitTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.sheetBtnBack = sheetBtnBack;
    this.sheetBtnResume = sheetBtnResume;
    this.sheetCheckbox = sheetCheckbox;
    this.sheetEditTitle = sheetEditTitle;
    this.sheetTextHead = sheetTextHead;
    this.sheetTextTitle = sheetTextTitle;
    this.sheetTextTip = sheetTextTip;
    this.sheetUnitTip = sheetUnitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterEditSheetSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterEditSheetSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added yet. The next step adds it when asked, and with a null parent that throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_water_edit_sheet_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterEditSheetSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in alphabetical order, which puts sheet_text_tip before sheet_text_title.
    // Only the reported id depends on this order: with both sheet_text_tip and sheet_unit_tip
    // missing, the message names sheet_text_tip.
    missingId: {
      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.sheet_btn_back;
      AppCompatImageView sheetBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (sheetBtnBack == null) {
        break missingId;
      }

      id = R.id.sheet_btn_resume;
      AppCompatTextView sheetBtnResume = ViewBindings.findChildViewById(rootView, id);
      if (sheetBtnResume == null) {
        break missingId;
      }

      id = R.id.sheet_checkbox;
      // A sheet_checkbox of another widget class fails here with ClassCastException rather than
      // with the missing-view error.
      AppCompatCheckBox sheetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sheetCheckbox == null) {
        break missingId;
      }

      id = R.id.sheet_edit_title;
      AppCompatEditText sheetEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetEditTitle == null) {
        break missingId;
      }

      id = R.id.sheet_text_head;
      AppCompatTextView sheetTextHead = ViewBindings.findChildViewById(rootView, id);
      if (sheetTextHead == null) {
        break missingId;
      }

      id = R.id.sheet_text_tip;
      AppCompatTextView sheetTextTip = ViewBindings.findChildViewById(rootView, id);
      if (sheetTextTip == null) {
        break missingId;
      }

      id = R.id.sheet_text_title;
      AppCompatTextView sheetTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTextTitle == null) {
        break missingId;
      }

      id = R.id.sheet_unit_tip;
      AppCompatTextView sheetUnitTip = ViewBindings.findChildViewById(rootView, id);
      if (sheetUnitTip == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order, so sheetTextTitle
      // comes before sheetTextTip here. Both are AppCompatTextView, so swapping them would still
      // compile but put each label in the other's field.
      return new LayoutWaterEditSheetSingleBinding((ConstraintLayout) rootView,
          btnSave,
          sheetBtnBack,
          sheetBtnResume,
          sheetCheckbox,
          sheetEditTitle,
          sheetTextHead,
          sheetTextTitle,
          sheetTextTip,
          sheetUnitTip);
    }
    // The id left from the failed step becomes a full resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
