/*
 * Gives typed access to the item_water_common layout: under a ConstraintLayout root sit a title
 * and a content text, two plain views named line and lineSpace, and a point image. Each inflate
 * overload creates the view and passes it to bind, which finds the five children by id in the
 * order content, line, line_space, point, title. bind returns a binding only when all five are
 * found, and otherwise throws with the resource name of the first missing one.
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

public final class ItemWaterCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Plain View fields, so only View methods are available on line and lineSpace without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final AppCompatImageView point;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns each view once; the fields are final, so a binding never changes which views it refers
   * to.
   */
  public ItemWaterCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content,
      @NonNull View line,
      @NonNull View lineSpace,
      @NonNull AppCompatImageView point,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.lineSpace = lineSpace;
    this.point = point;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item view. The manual addView then requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_water_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when line_space is missing, content and line are found, the
    // break skips point and title, and the error names line_space.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.point;
      AppCompatImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemWaterCommonBinding((ConstraintLayout) rootView,
          content,
          line,
          lineSpace,
          point,
          title);
    }
    // The int id is turned into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
