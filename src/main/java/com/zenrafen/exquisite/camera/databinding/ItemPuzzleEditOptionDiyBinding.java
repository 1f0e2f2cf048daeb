/*
 * Binds item_puzzle_edit_option_diy: a ConstraintLayout with a title TextView, a description
 * TextView and a CheckBox. The constructor is private, so inflate and bind are the only ways to
 * get one; bind requires tv_title, tv_desc and check_box in that order.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleEditOptionDiyBinding implements ViewBinding {

  /**
   * Private; exposed only as the View from getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextView tvTitle;

  public final TextView tvDesc;

  public final CheckBox checkBox;

  /**
   * tvTitle and tvDesc share the TextView type, so bind must keep them in this order.
   */
  private ItemPuzzleEditOptionDiyBinding(ConstraintLayout rootView,
      TextView tvTitle,
      TextView tvDesc,
      CheckBox checkBox) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.checkBox = checkBox;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleEditOptionDiyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleEditOptionDiyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_puzzle_edit_option_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleEditOptionDiyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Last check; e.g. a row with both texts but no check_box breaks here and the message names
      // check_box.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPuzzleEditOptionDiyBinding((ConstraintLayout) rootView, tvTitle, tvDesc, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
