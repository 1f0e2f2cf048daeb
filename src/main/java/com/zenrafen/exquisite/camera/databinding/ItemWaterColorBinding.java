/*
 * Binds the item_water_color layout, a ConstraintLayout root with a check image and a plain color
 * view. Inflating always goes through bind, which looks up both children by id, check_view first,
 * and throws naming whichever is missing first.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemWaterColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View colorView;

  public ItemWaterColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkView,
      @NonNull View colorView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the item view because attachToRoot is false. attachToParent adds it afterwards
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both children are absent, only check_view is reported, because the break happens before
    // color_view is searched.
    missingId: {
      id = R.id.check_view;
      AppCompatImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemWaterColorBinding((ConstraintLayout) rootView, checkView, colorView);
    }
    // id is the failed lookup; getResourceName gives it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
