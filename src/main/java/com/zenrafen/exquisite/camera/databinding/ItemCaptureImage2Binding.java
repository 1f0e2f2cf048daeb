/*
 * Binds item_capture_image2, a ConstraintLayout with one QMUIRadiusImageView2 whose id is photo2.
 * That view is stored in both image and photo2, and bind throws NullPointerException naming photo2
 * when it is missing.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zenrafen.exquisite.camera.R;

public final class ItemCaptureImage2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUIRadiusImageView2 image;

  /**
   * Same object as image, set from the one constructor argument.
   */
  public final QMUIRadiusImageView2 photo2;

  public ItemCaptureImage2Binding(ConstraintLayout rootView,
      QMUIRadiusImageView2 image) {
    this.rootView = rootView;
    this.image = image;
    this.photo2 = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemCaptureImage2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCaptureImage2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_capture_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCaptureImage2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.photo2;
      // A view with id photo2 of another class fails the implicit cast with ClassCastException
      // instead.
      QMUIRadiusImageView2 photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCaptureImage2Binding((ConstraintLayout) rootView, photo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
