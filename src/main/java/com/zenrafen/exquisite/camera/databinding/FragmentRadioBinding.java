/*
 * Binds fragment_radio with a LinearLayout root, taking the layout from LayoutResources and the
 * ids from ViewIds. bind requires six ids, keeps the back image and the three AppCompatCheckBox
 * fields, and throws on the first id it cannot find. The checkboxes are returned independently,
 * and this class sets no listeners or checked state on them.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for fragment_radio: the three photo resolution boxes. text_title and
 * top_bar_layout are required but not kept.
 */
public final class FragmentRadioBinding implements ViewBinding {
  /**
   * rootView is private and reachable only through getRoot.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatCheckBox checkbox1;

  public final AppCompatCheckBox checkbox2;

  public final AppCompatCheckBox checkbox3;

  public FragmentRadioBinding(LinearLayout rootView, AppCompatImageView btnBack,
      AppCompatCheckBox checkbox1, AppCompatCheckBox checkbox2, AppCompatCheckBox checkbox3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added afterwards, so bind receives the
   * LinearLayout root instead of the parent. A true attachToParent requires a non-null parent.
   */
  public static FragmentRadioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static FragmentRadioBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The checkboxes are checked in the order 1, 2, 3. If checkbox2 is missing, checkbox3 is
      // never looked up and the exception names checkbox2's id.
      id = ViewIds.checkbox1;
      AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = ViewIds.checkbox2;
      AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = ViewIds.checkbox3;
      AppCompatCheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // six lookups have passed.
      return new FragmentRadioBinding((LinearLayout) rootView, btnBack, checkbox1, checkbox2,
          checkbox3);
    }
    // getResourceName converts the id that failed into its resource name for the message. For
    // example, the id in ViewIds.text_title is reported when the checkboxes are found but the
    // title is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
