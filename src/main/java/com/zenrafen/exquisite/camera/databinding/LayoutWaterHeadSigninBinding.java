/*
 * Turns the layout_water_head_signin layout into a holder for five child views: three images (a
 * line and two logos) and two text views for date and time. The inflate overloads create the
 * layout and pass its root to bind. bind finds iv_line, iv_logo, iv_logo2, text_date and text_time
 * in that order, then casts the root to ConstraintLayout. The first id not found ends the lookups
 * and is reported in a NullPointerException.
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

public final class LayoutWaterHeadSigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogo2;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The root is the last constructor argument, so a caller building this holder directly must pass
   * the five views first and the root last.
   */
  public LayoutWaterHeadSigninBinding(@NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivLogo2,
      @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView tvTime,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.textDate = textDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHeadSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHeadSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root rather than the parent, which is
    // the view bind needs. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_head_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHeadSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // iv_logo and iv_logo2 are two distinct ids, and both are required, so a layout lacking the
      // second logo fails binding even when the first is present.
      id = R.id.iv_logo2;
      AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutWaterHeadSigninBinding(ivLine,
          ivLogo,
          ivLogo2,
          textDate,
          tvTime,
          (ConstraintLayout) rootView);
    }
    // For example, if iv_logo2 is missing, iv_line and iv_logo were found first, and the message
    // ends in ":id/iv_logo2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
