/*
 * Binds activity_save, a ConstraintLayout with one required AppCompatImageView whose id is
 * preview. The constructor stores that view in both image and preview, so the two fields always
 * refer to the same object.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ActivitySaveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatImageView preview;

  public ActivitySaveBinding(ConstraintLayout rootView,
      AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
    // preview aliases image; both are set from the single constructor argument.
    this.preview = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivitySaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySaveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached from parent and added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySaveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.preview;
      // A view with id preview of another type fails the implicit cast here with
      // ClassCastException, not the NullPointerException below.
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new ActivitySaveBinding((ConstraintLayout) rootView, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
