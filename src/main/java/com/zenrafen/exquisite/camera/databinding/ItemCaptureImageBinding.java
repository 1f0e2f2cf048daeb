/*
 * Binds item_capture_image, a ConstraintLayout with a single AppCompatImageView whose id is photo.
 * image and photo hold that same view, and bind raises NullPointerException with photo's resource
 * name when it is absent.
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

public final class ItemCaptureImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final AppCompatImageView photo;

  public ItemCaptureImageBinding(ConstraintLayout rootView,
      AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
    // photo aliases image; both come from the one argument.
    this.photo = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemCaptureImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCaptureImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so the parent only sizes the root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_capture_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCaptureImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Root cast fails with ClassCastException for a non-ConstraintLayout root.
      return new ItemCaptureImageBinding((ConstraintLayout) rootView, photo);
    }
    // Reached only by the break, so id here is photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
