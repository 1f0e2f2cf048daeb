/*
 * Binds fragment_go_clear_water. Seven ids are checked, and the back image, the edit text, the
 * save text and the preview image are kept alongside the root. The discarded views are still
 * looked up, so removing any of them from the layout makes bind throw at runtime. inflate creates
 * the tree, optionally adds it to a parent, and goes through the same bind path.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for fragment_go_clear_water, the photo whose watermark is being cleared. bg,
 * text_title and top_bar_layout must be present but are not kept.
 */
public final class FragmentGoClearWaterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  /**
   * btnEdit is declared as a plain TextView, while btnSave is an AppCompatTextView. The lookup
   * casts to whichever type is declared, so the view behind each id must match its own field type.
   */
  public final TextView btnEdit;

  public final AppCompatTextView btnSave;

  public final AppCompatImageView preview;

  public FragmentGoClearWaterBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      TextView btnEdit, AppCompatTextView btnSave, AppCompatImageView preview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnSave = btnSave;
    this.preview = preview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGoClearWaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false and then added by hand, so the inflated root, not
   * the parent, reaches bind. When attachToParent is true, parent must be non-null.
   */
  public static FragmentGoClearWaterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go_clear_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoClearWaterBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      // bg is the first id checked. If it is absent, it is the one reported, even when later views
      // are missing too.
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // top_bar_layout is the final check. Only once it passes is the binding built.
      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException after all seven lookups have succeeded.
      return new FragmentGoClearWaterBinding((ConstraintLayout) rootView, btnBack, btnEdit, btnSave,
          preview);
    }
    // Suppose bg and btn_back are found but btn_edit is not. Then id still holds R.id.btn_edit,
    // and the message ends with the resource name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
