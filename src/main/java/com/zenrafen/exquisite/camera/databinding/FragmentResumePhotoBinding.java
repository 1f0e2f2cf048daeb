/*
 * Binds fragment_resume_photo. bind checks five ids in order and returns the ConstraintLayout root
 * with the back image, the edit text, the resume text and the preview image, or throws naming the
 * first id it could not find. inflate creates the tree, optionally adds it to a parent, and goes
 * through the same bind path.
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
 * Binding for fragment_resume_photo, the single trash photo with its restore button.
 * top_bar_layout is required but not kept.
 */
public final class FragmentResumePhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  /**
   * btnEdit is a plain TextView, while btnResume is an AppCompatTextView. Each lookup casts to its
   * own declared type, so the view behind each id must match it.
   */
  public final TextView btnEdit;

  public final AppCompatTextView btnResume;

  public final AppCompatImageView preview;

  public FragmentResumePhotoBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      TextView btnEdit, AppCompatTextView btnResume, AppCompatImageView preview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnResume = btnResume;
    this.preview = preview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentResumePhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added, so the root rather than the parent reaches
   * bind. When attachToParent is true, parent must be non-null.
   */
  public static FragmentResumePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentResumePhotoBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.btn_resume;
      AppCompatTextView btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // top_bar_layout is checked last, so its absence is reported only when the four kept views
      // were all found.
      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentResumePhotoBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          btnResume, preview);
    }
    // If btn_back and btn_edit are found but btn_resume is not, id holds R.id.btn_resume. The
    // message then ends with its package:id/btn_resume name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
