/*
 * Binds the item_filter layout to a check icon, a label and a preview image, each in a public
 * final field. inflate creates the tree from the resource and passes it to bind. bind resolves
 * check_view, filter_tip and show_view in that order and throws on the first one it cannot find.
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
 * Binding for item_filter, one filter preview in the editor's filter list.
 */
public final class ItemFilterBinding implements ViewBinding {
  /**
   * Public, and the same object getRoot returns.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView checkView;

  public final AppCompatTextView filterTip;

  public final AppCompatImageView showView;

  public ItemFilterBinding(ConstraintLayout rootView, AppCompatImageView checkView,
      AppCompatTextView filterTip, AppCompatImageView showView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.filterTip = filterTip;
    this.showView = showView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFilterBinding inflate(LayoutInflater inflater) {
    // Creates the views with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.check_view;
      // findChildViewById looks only below rootView, so this id must be on a descendant, not on
      // the root.
      AppCompatImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.filter_tip;
      AppCompatTextView filterTip = ViewBindings.findChildViewById(rootView, id);
      if (filterTip == null) {
        break missingId;
      }

      id = R.id.show_view;
      AppCompatImageView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ItemFilterBinding((ConstraintLayout) rootView, checkView, filterTip, showView);
    }
    // Gives the exception the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
