/*
 * Binds fragment_puzzle_work_report, a NestedScrollView root with nineteen child views that bind
 * resolves and keeps. These are three LinearLayout groups, three images, seven texts, three
 * divider views and three recycler views. inflate builds the tree and delegates to bind. bind
 * checks the ids in the same order as the fields are declared and throws on the first absent one,
 * so a returned binding has every field set. The constructor is private and only bind calls it.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class FragmentPuzzleWorkReportBinding implements ViewBinding {
  /**
   * rootView is private, so callers reach the scroll root only through getRoot.
   */
  private final NestedScrollView rootView;

  public final LinearLayout llContainer;

  public final LinearLayout llTopArea;

  public final ImageView ivBrand1;

  public final ImageView ivBrand2;

  public final TextView tvBrand;

  public final ImageView ivDelete;

  public final TextView tvTitleBig;

  /**
   * The three divider fields are typed as plain View, so their lookups accept any widget class.
   * Every other field needs the found view to be of its declared type, or the assignment in bind
   * throws ClassCastException.
   */
  public final View dividerLineTitle;

  public final TextView tvTitleSmall;

  public final View dividerLineContentBig;

  public final View dividerLineContentSmall;

  public final RecyclerView rvTitle;

  public final TextView tvReporter;

  public final TextView tvDate;

  public final LinearLayout llWorkCompare;

  public final TextView tvWorkBefore;

  public final TextView tvWorkAfter;

  public final RecyclerView rvDiyText;

  public final RecyclerView rvDiyImage;

  /**
   * The parameters are positional, and many share a type: seven TextViews, and three each of
   * LinearLayout, ImageView, View and RecyclerView. The compiler therefore cannot catch two
   * arguments of the same type swapped. The call in bind passes them in field order.
   */
  private FragmentPuzzleWorkReportBinding(NestedScrollView rootView,
      LinearLayout llContainer,
      LinearLayout llTopArea,
      ImageView ivBrand1,
      ImageView ivBrand2,
      TextView tvBrand,
      ImageView ivDelete,
      TextView tvTitleBig,
      View dividerLineTitle,
      TextView tvTitleSmall,
      View dividerLineContentBig,
      View dividerLineContentSmall,
      RecyclerView rvTitle,
      TextView tvReporter,
      TextView tvDate,
      LinearLayout llWorkCompare,
      TextView tvWorkBefore,
      TextView tvWorkAfter,
      RecyclerView rvDiyText,
      RecyclerView rvDiyImage) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llTopArea = llTopArea;
    this.ivBrand1 = ivBrand1;
    this.ivBrand2 = ivBrand2;
    this.tvBrand = tvBrand;
    this.ivDelete = ivDelete;
    this.tvTitleBig = tvTitleBig;
    this.dividerLineTitle = dividerLineTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.dividerLineContentBig = dividerLineContentBig;
    this.dividerLineContentSmall = dividerLineContentSmall;
    this.rvTitle = rvTitle;
    this.tvReporter = tvReporter;
    this.tvDate = tvDate;
    this.llWorkCompare = llWorkCompare;
    this.tvWorkBefore = tvWorkBefore;
    this.tvWorkAfter = tvWorkAfter;
    this.rvDiyText = rvDiyText;
    this.rvDiyImage = rvDiyImage;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentPuzzleWorkReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false and then added, because attaching during
   * inflation would hand back the parent rather than the NestedScrollView that bind casts. When
   * attachToParent is true, parent must be non-null.
   */
  public static FragmentPuzzleWorkReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_puzzle_work_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPuzzleWorkReportBinding bind(View rootView) {
    int id;
    missingId: {
      // ll_container is checked first. When it is missing, the error names it no matter how many
      // later views are also absent.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_area;
      LinearLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.iv_brand_1;
      ImageView ivBrand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand1 == null) {
        break missingId;
      }

      id = R.id.iv_brand_2;
      ImageView ivBrand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand2 == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // The lookup for divider_line_title succeeds for any view carrying that id, because the
      // target type is View.
      id = R.id.divider_line_title;
      View dividerLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      id = R.id.divider_line_content_big;
      View dividerLineContentBig = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineContentBig == null) {
        break missingId;
      }

      id = R.id.divider_line_content_small;
      View dividerLineContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineContentSmall == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.ll_work_compare;
      LinearLayout llWorkCompare = ViewBindings.findChildViewById(rootView, id);
      if (llWorkCompare == null) {
        break missingId;
      }

      id = R.id.tv_work_before;
      TextView tvWorkBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkBefore == null) {
        break missingId;
      }

      id = R.id.tv_work_after;
      TextView tvWorkAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAfter == null) {
        break missingId;
      }

      id = R.id.rv_diy_text;
      RecyclerView rvDiyText = ViewBindings.findChildViewById(rootView, id);
      if (rvDiyText == null) {
        break missingId;
      }

      // rv_diy_image is the last of the nineteen checks. Only once it passes is the binding
      // constructed.
      id = R.id.rv_diy_image;
      RecyclerView rvDiyImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDiyImage == null) {
        break missingId;
      }

      // The root passed to bind must be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all nineteen lookups.
      return new FragmentPuzzleWorkReportBinding((NestedScrollView) rootView, llContainer, llTopArea, ivBrand1, ivBrand2, tvBrand, ivDelete, tvTitleBig, dividerLineTitle, tvTitleSmall, dividerLineContentBig, dividerLineContentSmall, rvTitle, tvReporter, tvDate, llWorkCompare, tvWorkBefore, tvWorkAfter, rvDiyText, rvDiyImage);
    }
    // Suppose every view through tv_date is found but ll_work_compare is not. Then id still equals
    // R.id.ll_work_compare, and the message ends with that view's package:id/ll_work_compare name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
