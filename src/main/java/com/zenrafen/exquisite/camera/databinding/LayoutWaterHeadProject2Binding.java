/*
 * Turns the layout_water_head_project2 layout into a holder for nine child views: a CircleView, a
 * nested ConstraintLayout, two images and five text views. The inflate overloads build the layout
 * and pass its root to bind. bind looks each view up by id in the same order as the constructor's
 * arguments. It builds the holder only when every lookup succeeds, and it casts the root to
 * ConstraintLayout. The first id that is not found stops the lookups and is named in a
 * NullPointerException. No later ids are checked after that.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.CircleView;

public final class LayoutWaterHeadProject2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleWaterView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView textWaterContent1;

  @NonNull
  public final AppCompatTextView textWaterContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvContentName;

  @NonNull
  public final AppCompatTextView textWaterTitle2;

  @NonNull
  public final AppCompatImageView viewWaterDivide;

  public LayoutWaterHeadProject2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleWaterView,
      @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView textWaterContent1,
      @NonNull AppCompatTextView textWaterContent2,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvContentName,
      @NonNull AppCompatTextView textWaterTitle2,
      @NonNull AppCompatImageView viewWaterDivide) {
    this.rootView = rootView;
    this.circleWaterView = circleWaterView;
    this.layout = layout;
    this.ivLogo = ivLogo;
    this.textWaterContent1 = textWaterContent1;
    this.textWaterContent2 = textWaterContent2;
    this.tvTitle = tvTitle;
    this.tvContentName = tvContentName;
    this.textWaterTitle2 = textWaterTitle2;
    this.viewWaterDivide = viewWaterDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHeadProject2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params go unresolved and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHeadProject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root rather than the parent, which is
    // the view bind has to receive. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_head_project2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHeadProject2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Say text_water_content2 is missing. The four lookups before it succeed, the fifth returns
    // null, and id keeps text_water_content2's value for the exception.
    missingId: {
      id = R.id.circle_water_view;
      CircleView circleWaterView = ViewBindings.findChildViewById(rootView, id);
      if (circleWaterView == null) {
        break missingId;
      }

      // head_view is found among the root's descendants and is exposed as the field layout. The
      // outer root is reached only through getRoot.
      id = R.id.head_view;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.text_water_content1;
      AppCompatTextView textWaterContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textWaterContent1 == null) {
        break missingId;
      }

      id = R.id.text_water_content2;
      AppCompatTextView textWaterContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textWaterContent2 == null) {
        break missingId;
      }

      // Field names differ from the ids here. tvTitle holds text_water_title and tvContentName
      // holds text_water_title1, while textWaterTitle2 and the rest match their ids.
      id = R.id.text_water_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.text_water_title1;
      AppCompatTextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.text_water_title2;
      AppCompatTextView textWaterTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textWaterTitle2 == null) {
        break missingId;
      }

      id = R.id.view_water_divide;
      AppCompatImageView viewWaterDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewWaterDivide == null) {
        break missingId;
      }

      return new LayoutWaterHeadProject2Binding((ConstraintLayout) rootView,
          circleWaterView,
          layout,
          ivLogo,
          textWaterContent1,
          textWaterContent2,
          tvTitle,
          tvContentName,
          textWaterTitle2,
          viewWaterDivide);
    }
    // The resource name has the form package:id/entry, for example ending in
    // ":id/view_water_divide" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
