/*
 * Holds typed references to the views of the inflated dialog_sheet_capture layout, so callers skip
 * repeated findViewById calls. Both inflate entry points inflate the layout and hand its root to
 * bind. bind looks up nine ids in a fixed order and builds the binding from seven of them plus the
 * root. A layout missing any of the nine ids fails at bind time with a NullPointerException naming
 * the first missing id, not later on first use of a field. Fields are final and set once by the
 * constructor.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for dialog_sheet_capture, the burst-puzzle sheet: layout choice, photo count and the
 * title switch. btn_sheet_tip2 and sheet_view3 must be present but are not kept.
 */
public final class DialogSheetCaptureBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts the root to
   * ConstraintLayout, so any other root type fails there with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnSheetAdd;

  public final TextView btnSheetCancel;

  public final AppCompatImageView btnSheetSub;

  public final TextView lianNum;

  public final RecyclerView rvLayout;

  public final SwitchCompat switchAddTittle;

  public final TextView textTip;

  public DialogSheetCaptureBinding(ConstraintLayout rootView, AppCompatImageView btnSheetAdd,
      TextView btnSheetCancel, AppCompatImageView btnSheetSub, TextView lianNum,
      RecyclerView rvLayout, SwitchCompat switchAddTittle, TextView textTip) {
    this.rootView = rootView;
    this.btnSheetAdd = btnSheetAdd;
    this.btnSheetCancel = btnSheetCancel;
    this.btnSheetSub = btnSheetSub;
    this.lianNum = lianNum;
    this.rvLayout = rvLayout;
    this.switchAddTittle = switchAddTittle;
    this.textTip = textTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout_ attributes that need a parent's LayoutParams are
   * dropped and the returned view is left unattached.
   */
  public static DialogSheetCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSheetCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent supply LayoutParams
    // while bind still gets the layout root rather than the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_sheet_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSheetCaptureBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.btn_sheet_add;
      AppCompatImageView btnSheetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetAdd == null) {
        break missingId;
      }

      id = R.id.btn_sheet_cancel;
      TextView btnSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetCancel == null) {
        break missingId;
      }

      id = R.id.btn_sheet_sub;
      AppCompatImageView btnSheetSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetSub == null) {
        break missingId;
      }

      // Checked between btn_sheet_sub and lian_num, so when both btn_sheet_tip2 and lian_num are
      // missing the error names btn_sheet_tip2.
      id = R.id.btn_sheet_tip2;
      TextView btnSheetTip2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetTip2 == null) {
        break missingId;
      }

      id = R.id.lian_num;
      TextView lianNum = ViewBindings.findChildViewById(rootView, id);
      if (lianNum == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.sheet_view3;
      AppCompatImageView sheetView3 = ViewBindings.findChildViewById(rootView, id);
      if (sheetView3 == null) {
        break missingId;
      }

      id = R.id.switch_add_tittle;
      SwitchCompat switchAddTittle = ViewBindings.findChildViewById(rootView, id);
      if (switchAddTittle == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogSheetCaptureBinding((ConstraintLayout) rootView, btnSheetAdd, btnSheetCancel,
          btnSheetSub, lianNum, rvLayout, switchAddTittle, textTip);
    }
    // getResourceName gives the package:id/entry form; for example, if the first four lookups
    // succeed but lian_num is absent, the message ends in id/lian_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
