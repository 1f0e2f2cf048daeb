/*
 * Binds the item_lock_places layout to two text views and two QMUI buttons; the root stays private
 * behind getRoot. inflate builds the tree and hands it to bind. bind checks btn_lock, common,
 * text_desc and title in that order, while the constructor takes them in almost the reverse order.
 * So lookup order alone decides which missing id the exception names. Binding throws on any absent
 * view or on a root that is not a ConstraintLayout.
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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenrafen.exquisite.camera.R;

public final class ItemLockPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final QMUIButton common;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final QMUIRoundButton btnLock;

  public ItemLockPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull QMUIButton common,
      @NonNull AppCompatTextView textDesc,
      @NonNull QMUIRoundButton btnLock) {
    this.rootView = rootView;
    this.title = title;
    this.common = common;
    this.textDesc = textDesc;
    this.btnLock = btnLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that passes no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned View is the layout root. Any attaching happens just
    // below.
    View root = inflater.inflate(R.layout.item_lock_places, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If btn_lock and title are both missing, btn_lock is the one reported, because it is
      // checked first.
      id = R.id.btn_lock;
      QMUIRoundButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.common;
      // Declared as QMUIButton, so a view with this id of another class throws ClassCastException
      // rather than being reported missing.
      QMUIButton common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new ItemLockPlacesBinding((ConstraintLayout) rootView,
          title,
          common,
          textDesc,
          btnLock);
    }
    // Reports the missing view by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
