/*
 * Turns the activity_puzzle_edit_option layout into an object holding 33 required child views plus
 * the root. inflate inflates the layout without attaching it and forwards its root to bind. bind
 * looks each view up by ID, in the same order as the constructor parameters, and builds the
 * binding only when every one is found. The views come in groups: a three-view top bar, then rows
 * made of a container, a description TextView and a CheckBox, with an image added in the two brand
 * rows, then rvOption, tvAddDiyOption and rvThemeColor. A missing view aborts bind with an
 * exception that names it.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ActivityPuzzleEditOptionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * The company brand and search brand bindings also bind top_bar_layout, btn_back and tv_save,
   * with the same three types.
   */
  public final FrameLayout topBarLayout;

  public final ImageView btnBack;

  public final TextView tvSave;

  /**
   * First of two brand rows, which are the only rows that bind an ImageView in addition to the
   * container, description and check box.
   */
  public final ConstraintLayout clBrand1;

  public final TextView tvDescBrand1;

  public final ImageView ivBrand1;

  public final CheckBox cbBrand1;

  /**
   * Second brand row, built like the first under IDs ending in _2.
   */
  public final ConstraintLayout clBrand2;

  public final TextView tvDescBrand2;

  public final ImageView ivBrand2;

  public final CheckBox cbBrand2;

  /**
   * The title, small title, reporter and date rows each bind just a ConstraintLayout, a
   * description TextView and a CheckBox.
   */
  public final ConstraintLayout clTitle;

  public final TextView tvDescTitle;

  public final CheckBox cbTitle;

  public final ConstraintLayout clTitleSmall;

  public final TextView tvDescTitleSmall;

  public final CheckBox cbTitleSmall;

  public final ConstraintLayout clReporter;

  public final TextView tvDescReporter;

  public final CheckBox cbReporter;

  public final ConstraintLayout clDate;

  public final TextView tvDescDate;

  public final CheckBox cbDate;

  /**
   * A LinearLayout bound on its own, looked up just before the before and after rows that follow
   * it.
   */
  public final LinearLayout llWorkCompare;

  /**
   * The before and after rows follow the same three-view shape as the title rows.
   */
  public final ConstraintLayout clWorkBefore;

  public final TextView tvDescWorkBefore;

  public final CheckBox cbWorkBefore;

  public final ConstraintLayout clWorkAfter;

  public final TextView tvDescWorkAfter;

  public final CheckBox cbWorkAfter;

  /**
   * rvOption and rvThemeColor get no adapter or layout manager here; the binding only finds them.
   */
  public final RecyclerView rvOption;

  public final TextView tvAddDiyOption;

  public final RecyclerView rvThemeColor;

  /**
   * Private, so a binding is made only by bind after every lookup has succeeded, which means no
   * field is ever null. Many parameters share a type, such as the TextViews, so swapping two in
   * the call to this constructor would still compile while wiring the wrong views. Keep the
   * parameter order, the assignment order and the argument order in step.
   */
  private ActivityPuzzleEditOptionBinding(LinearLayout rootView,
      FrameLayout topBarLayout,
      ImageView btnBack,
      TextView tvSave,
      ConstraintLayout clBrand1,
      TextView tvDescBrand1,
      ImageView ivBrand1,
      CheckBox cbBrand1,
      ConstraintLayout clBrand2,
      TextView tvDescBrand2,
      ImageView ivBrand2,
      CheckBox cbBrand2,
      ConstraintLayout clTitle,
      TextView tvDescTitle,
      CheckBox cbTitle,
      ConstraintLayout clTitleSmall,
      TextView tvDescTitleSmall,
      CheckBox cbTitleSmall,
      ConstraintLayout clReporter,
      TextView tvDescReporter,
      CheckBox cbReporter,
      ConstraintLayout clDate,
      TextView tvDescDate,
      CheckBox cbDate,
      LinearLayout llWorkCompare,
      ConstraintLayout clWorkBefore,
      TextView tvDescWorkBefore,
      CheckBox cbWorkBefore,
      ConstraintLayout clWorkAfter,
      TextView tvDescWorkAfter,
      CheckBox cbWorkAfter,
      RecyclerView rvOption,
      TextView tvAddDiyOption,
      RecyclerView rvThemeColor) {
    // Plain reference copies; the binding adds no listeners and changes no view state.
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.btnBack = btnBack;
    this.tvSave = tvSave;
    this.clBrand1 = clBrand1;
    this.tvDescBrand1 = tvDescBrand1;
    this.ivBrand1 = ivBrand1;
    this.cbBrand1 = cbBrand1;
    this.clBrand2 = clBrand2;
    this.tvDescBrand2 = tvDescBrand2;
    this.ivBrand2 = ivBrand2;
    this.cbBrand2 = cbBrand2;
    this.clTitle = clTitle;
    this.tvDescTitle = tvDescTitle;
    this.cbTitle = cbTitle;
    this.clTitleSmall = clTitleSmall;
    this.tvDescTitleSmall = tvDescTitleSmall;
    this.cbTitleSmall = cbTitleSmall;
    this.clReporter = clReporter;
    this.tvDescReporter = tvDescReporter;
    this.cbReporter = cbReporter;
    this.clDate = clDate;
    this.tvDescDate = tvDescDate;
    this.cbDate = cbDate;
    this.llWorkCompare = llWorkCompare;
    this.clWorkBefore = clWorkBefore;
    this.tvDescWorkBefore = tvDescWorkBefore;
    this.cbWorkBefore = cbWorkBefore;
    this.clWorkAfter = clWorkAfter;
    this.tvDescWorkAfter = tvDescWorkAfter;
    this.cbWorkAfter = cbWorkAfter;
    this.rvOption = rvOption;
    this.tvAddDiyOption = tvAddDiyOption;
    this.rvThemeColor = rvThemeColor;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleEditOptionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleEditOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind needs.
    // Attaching happens afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_puzzle_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleEditOptionBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to that view's ID. This skips the
    // constructor call at the end and falls through to the throw.
    missingId: {
      id = R.id.top_bar_layout;
      FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Lookups run in constructor order, so when several views are missing only the first in this
      // sequence is reported. With cl_brand_1 and cb_date both absent, the message names
      // cl_brand_1.
      id = R.id.cl_brand_1;
      ConstraintLayout clBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (clBrand1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_brand_1;
      TextView tvDescBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBrand1 == null) {
        break missingId;
      }

      id = R.id.iv_brand_1;
      ImageView ivBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand1 == null) {
        break missingId;
      }

      id = R.id.cb_brand_1;
      CheckBox cbBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (cbBrand1 == null) {
        break missingId;
      }

      id = R.id.cl_brand_2;
      ConstraintLayout clBrand2 = ViewBindings.findChildViewById(rootView, id);
      if (clBrand2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_brand_2;
      TextView tvDescBrand2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBrand2 == null) {
        break missingId;
      }

      id = R.id.iv_brand_2;
      ImageView ivBrand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand2 == null) {
        break missingId;
      }

      id = R.id.cb_brand_2;
      CheckBox cbBrand2 = ViewBindings.findChildViewById(rootView, id);
      if (cbBrand2 == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CheckBox cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.cl_title_small;
      ConstraintLayout clTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (clTitleSmall == null) {
        break missingId;
      }

      id = R.id.tv_desc_title_small;
      TextView tvDescTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitleSmall == null) {
        break missingId;
      }

      id = R.id.cb_title_small;
      CheckBox cbTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (cbTitleSmall == null) {
        break missingId;
      }

      id = R.id.cl_reporter;
      ConstraintLayout clReporter = ViewBindings.findChildViewById(rootView, id);
      if (clReporter == null) {
        break missingId;
      }

      id = R.id.tv_desc_reporter;
      TextView tvDescReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReporter == null) {
        break missingId;
      }

      id = R.id.cb_reporter;
      CheckBox cbReporter = ViewBindings.findChildViewById(rootView, id);
      if (cbReporter == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.tv_desc_date;
      TextView tvDescDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDate == null) {
        break missingId;
      }

      id = R.id.cb_date;
      CheckBox cbDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDate == null) {
        break missingId;
      }

      // findChildViewById walks the root's children and searches each subtree, so these IDs must
      // belong to descendants, not to the root itself. If an ID repeats, the match under the
      // earliest child wins.
      id = R.id.ll_work_compare;
      LinearLayout llWorkCompare = ViewBindings.findChildViewById(rootView, id);
      if (llWorkCompare == null) {
        break missingId;
      }

      id = R.id.cl_work_before;
      ConstraintLayout clWorkBefore = ViewBindings.findChildViewById(rootView, id);
      if (clWorkBefore == null) {
        break missingId;
      }

      id = R.id.tv_desc_work_before;
      TextView tvDescWorkBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWorkBefore == null) {
        break missingId;
      }

      id = R.id.cb_work_before;
      CheckBox cbWorkBefore = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkBefore == null) {
        break missingId;
      }

      id = R.id.cl_work_after;
      ConstraintLayout clWorkAfter = ViewBindings.findChildViewById(rootView, id);
      if (clWorkAfter == null) {
        break missingId;
      }

      id = R.id.tv_desc_work_after;
      TextView tvDescWorkAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWorkAfter == null) {
        break missingId;
      }

      id = R.id.cb_work_after;
      CheckBox cbWorkAfter = ViewBindings.findChildViewById(rootView, id);
      if (cbWorkAfter == null) {
        break missingId;
      }

      // rv_option, tv_add_diy_option and rv_theme_color come last, so they are checked only after
      // every row above has been found.
      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_add_diy_option;
      TextView tvAddDiyOption = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiyOption == null) {
        break missingId;
      }

      id = R.id.rv_theme_color;
      RecyclerView rvThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeColor == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityPuzzleEditOptionBinding((LinearLayout) rootView, topBarLayout, btnBack, tvSave, clBrand1, tvDescBrand1, ivBrand1, cbBrand1, clBrand2, tvDescBrand2, ivBrand2, cbBrand2, clTitle, tvDescTitle, cbTitle, clTitleSmall, tvDescTitleSmall, cbTitleSmall, clReporter, tvDescReporter, cbReporter, clDate, tvDescDate, cbDate, llWorkCompare, clWorkBefore, tvDescWorkBefore, cbWorkBefore, clWorkAfter, tvDescWorkAfter, cbWorkAfter, rvOption, tvAddDiyOption, rvThemeColor);
    }
    // Reached only through break. getResourceName turns the stored int into a readable name, for
    // example package:id/cb_work_after, which the NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
