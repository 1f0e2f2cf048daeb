/*
 * Turns the layout_water_head_property layout into a holder for a logo image and three text views,
 * with the root behind getRoot. The inflate overloads create the layout and pass its root to bind.
 * bind checks five ids in a fixed order and builds the holder only when all are present. The first
 * missing id is named in a NullPointerException. The root is cast to ConstraintLayout, so any
 * other root type fails the cast.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class LayoutWaterHeadPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Field names do not follow the ids: year holds text_time_date, viewLine holds text_time_hour
   * and hopeful holds text_title, as the lookups in bind assign them.
   */
  @NonNull
  public final AppCompatTextView year;

  @NonNull
  public final AppCompatTextView viewLine;

  @NonNull
  public final AppCompatTextView hopeful;

  public LayoutWaterHeadPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView year,
      @NonNull AppCompatTextView viewLine,
      @NonNull AppCompatTextView hopeful) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.year = year;
    this.viewLine = viewLine;
    this.hopeful = hopeful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHeadPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout params unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHeadPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root itself, which bind needs. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_head_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHeadPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.text_time_date;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.text_time_hour;
      AppCompatTextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView hopeful = ViewBindings.findChildViewById(rootView, id);
      if (hopeful == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new LayoutWaterHeadPropertyBinding((ConstraintLayout) rootView,
          ivLogo,
          year,
          viewLine,
          hopeful);
    }
    // If text_time_hour alone is missing, the two lookups before it succeed and the message ends
    // in ":id/text_time_hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
