/*
 * Turns the inflated fragment_add_water_result layout into a binding with typed fields for its
 * back, edit and save buttons, its recycler and two text views. Both inflate overloads end in
 * bind, which looks up six ids in alphabetical order and fails fast with a NullPointerException
 * naming the first absent one. Every view looked up is kept, so the constructor takes exactly
 * those six views plus the root.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for fragment_add_water_result, the grid of watermarked photos with the count, the
 * time saved and the save-all button.
 */
public final class FragmentAddWaterResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnEdit;

  public final AppCompatTextView btnSave;

  /**
   * Only the view is bound here; its adapter and layout manager are left to the caller.
   */
  public final RecyclerView recyclerView;

  public final AppCompatTextView textNum;

  public final AppCompatTextView textTime;

  /**
   * Arguments are positional, and btnEdit, btnSave, textNum and textTime all share
   * AppCompatTextView, so swapping two of them at a call site still compiles but wires the wrong
   * views.
   */
  public FragmentAddWaterResultBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView btnEdit, AppCompatTextView btnSave, RecyclerView recyclerView,
      AppCompatTextView textNum, AppCompatTextView textTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.textNum = textNum;
    this.textTime = textTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent LayoutParams and is not attached.
   */
  public static FragmentAddWaterResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAddWaterResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_water_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddWaterResultBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The generic lookup result is cast to the declared local type, so a btn_back that is not an
      // AppCompatImageView throws ClassCastException instead of breaking out.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_num;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, matching the public rootView field.
      return new FragmentAddWaterResultBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          btnSave, recyclerView, textNum, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
