/*
 * Wraps the item_water layout: a ConstraintLayout root holding an edit image, an image, a nested
 * ConstraintLayout and a title text. inflate creates the view and passes it to bind, and bind can
 * also be used alone on a view that is already inflated. In both cases the same lookup by id runs,
 * and a binding is created only when every child is present.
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

public final class ItemWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A ConstraintLayout inside the root, distinct from rootView. findChildViewById calls
   * findViewById on each of the root's children, so this nested layout is found like any other
   * descendant.
   */
  @NonNull
  public final ConstraintLayout layoutWater;

  @NonNull
  public final AppCompatTextView title;

  public ItemWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout layoutWater,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.image = image;
    this.layoutWater = layoutWater;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand: the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that root is the item view rather than the parent.
    // Attaching, when asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn_edit, image, layout_water, title. The first null leaves the block with id
    // naming it; a missing image, for instance, means layout_water and title are never searched.
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_water;
      ConstraintLayout layoutWater = ViewBindings.findChildViewById(rootView, id);
      if (layoutWater == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemWaterBinding((ConstraintLayout) rootView, btnEdit, image, layoutWater, title);
    }
    // Only a break reaches this point, and id is then the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
