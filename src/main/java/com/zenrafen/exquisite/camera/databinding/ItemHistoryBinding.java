/*
 * Turns an item_history view tree into typed references to its delete button and text. inflate
 * builds the tree, then bind finds both children by id and either returns the holder or throws,
 * naming the first view it did not find.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for item_history, one entry of the add-text history. The constructor takes the root
 * last, in the order HistoryAdapter passes it.
 */
public final class ItemHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnDelete;

  public final AppCompatTextView content;

  public ItemHistoryBinding(AppCompatImageView btnDelete, AppCompatTextView content,
      ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.content = content;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The addView below
    // does the attaching, and it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryBinding bind(View rootView) {
    int id;
    // On the first failed lookup, the break leaves id set to that view's id, so the message names
    // the absent view.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ItemHistoryBinding(btnDelete, content, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
