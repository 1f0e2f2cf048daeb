/*
 * Turns the fragment_water_edit_preview layout into a typed holder. inflate builds the view tree
 * from that resource and hands its root to bind, which resolves seven child views by id in a fixed
 * order. Each view it looks up is stored in a public final field, so callers hold direct
 * references. A layout missing any of the seven, or whose root is not a ConstraintLayout, throws
 * instead of producing a partial binding.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.DottedLayout;

/**
 * Binding for fragment_water_edit_preview: the photo, the watermark image in its dotted frame,
 * and the hidden watermark list that is rendered into that image.
 */
public final class FragmentWaterEditPreviewBinding implements ViewBinding {
  /**
   * This field is public, so it can be read directly as well as through getRoot.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnChange;

  public final AppCompatTextView btnSave;

  public final AppCompatImageView preview;

  public final RecyclerView recyclerWaterHide;

  public final AppCompatImageView waterModel;

  public final DottedLayout waterModelDotted;

  public FragmentWaterEditPreviewBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView btnChange, AppCompatTextView btnSave, AppCompatImageView preview,
      RecyclerView recyclerWaterHide, AppCompatImageView waterModel,
      DottedLayout waterModelDotted) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.btnSave = btnSave;
    this.preview = preview;
    this.recyclerWaterHide = recyclerWaterHide;
    this.waterModel = waterModel;
    this.waterModelDotted = waterModelDotted;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWaterEditPreviewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static FragmentWaterEditPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned View is the layout root rather than parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_water_edit_preview, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWaterEditPreviewBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The view's type is taken from the assignment target. A view with this id but another class
      // throws ClassCastException rather than being treated as missing.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change;
      AppCompatTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_water_hide;
      RecyclerView recyclerWaterHide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWaterHide == null) {
        break missingId;
      }

      id = R.id.water_model;
      AppCompatImageView waterModel = ViewBindings.findChildViewById(rootView, id);
      if (waterModel == null) {
        break missingId;
      }

      id = R.id.water_model_dotted;
      DottedLayout waterModelDotted = ViewBindings.findChildViewById(rootView, id);
      if (waterModelDotted == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentWaterEditPreviewBinding((ConstraintLayout) rootView, btnBack, btnChange,
          btnSave, preview, recyclerWaterHide, waterModel, waterModelDotted);
    }
    // The numeric id is turned back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
