/*
 * Binds the three text buttons of the location bottom bar (lock, star and update) to typed fields
 * of a binding whose root is a ConstraintLayout. Both inflate overloads end in bind, which checks
 * btn_lock, btn_star and btn_update in that order. bind throws a NullPointerException naming the
 * first absent id, so a returned binding has all three buttons set.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class LayoutLocationBottomBinding implements ViewBinding {
  /**
   * Private, unlike the buttons, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLock;

  @NonNull
  public final AppCompatTextView btnStar;

  @NonNull
  public final AppCompatTextView btnUpdate;

  public LayoutLocationBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLock,
      @NonNull AppCompatTextView btnStar,
      @NonNull AppCompatTextView btnUpdate) {
    this.rootView = rootView;
    this.btnLock = btnLock;
    this.btnStar = btnStar;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; addView attaches afterward, so passing true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.layout_location_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_lock;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id of another class throws ClassCastException rather than breaking out.
      AppCompatTextView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_star;
      AppCompatTextView btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      return new LayoutLocationBottomBinding((ConstraintLayout) rootView,
          btnLock,
          btnStar,
          btnUpdate);
    }
    // The numeric id is turned into its package-qualified resource name, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
