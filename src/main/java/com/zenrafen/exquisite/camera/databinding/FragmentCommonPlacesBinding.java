/*
 * Inflates or binds the fragment_common_places layout and returns its ConstraintLayout root
 * together with the add button, the back image, the contact text and the recycler view, each
 * looked up once by id. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that already exists. If any of the four ids is missing from the tree, bind throws instead
 * of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenrafen.exquisite.camera.R;

/**
 * Each view is resolved once at bind time and held in a final field. Callers read the fields
 * directly and never search the tree again.
 */
public final class FragmentCommonPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnContact;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentCommonPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAdd,
      @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnContact,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnContact = btnContact;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added by hand, because inflating with
   * true returns the parent rather than the new root that bind needs. Passing parent still gives
   * the root its layout params. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentCommonPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_add;
      QMUIRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      AppCompatTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout. With any other root
      // type, bind throws ClassCastException after all four lookups have succeeded.
      return new FragmentCommonPlacesBinding((ConstraintLayout) rootView,
          btnAdd,
          btnBack,
          btnContact,
          recyclerView);
    }
    // Suppose btn_add and btn_back are found but btn_contact is not. Then id still holds
    // R.id.btn_contact here, getResourceName turns it into a package:id/btn_contact string, and
    // that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
