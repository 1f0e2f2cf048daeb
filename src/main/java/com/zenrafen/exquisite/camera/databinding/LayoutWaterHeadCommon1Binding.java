/*
 * Binds the common1 header's logo image and three texts to typed fields, and requires an iv_line
 * image that it does not keep. Either inflate overload builds the tree and calls bind. bind finds
 * five ids under the root in a fixed order and throws for the first missing one; otherwise it
 * gives the root and the four kept views to the constructor.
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

public final class LayoutWaterHeadCommon1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * tvDate and tvTime come from text_time_date and text_time_hour.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Holds the view with id text_weather; the field name does not follow the id.
   */
  @NonNull
  public final AppCompatTextView tvWeekAndContent;

  public LayoutWaterHeadCommon1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWeekAndContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeekAndContent = tvWeekAndContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHeadCommon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHeadCommon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent, when given, only supplies layout params. The addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_head_common1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHeadCommon1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // iv_line is checked first, so a layout lacking it fails with its name before any kept view
      // is looked up. It is never passed on.
      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.text_time_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.text_time_hour;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.text_weather;
      AppCompatTextView tvWeekAndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekAndContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top view, or ClassCastException
      // follows.
      return new LayoutWaterHeadCommon1Binding((ConstraintLayout) rootView,
          ivLogo,
          tvDate,
          tvTime,
          tvWeekAndContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
