/*
 * Binds the views of activity_puzzle_add_diy_text, including tv_title_count and tv_desc_count
 * alongside et_title and et_content. inflate routes through bind, which looks up seven views in
 * order and throws, naming the first missing one. Otherwise bind builds the binding through the
 * private constructor.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ActivityPuzzleAddDiyTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout topBarLayout;

  public final ImageView btnBack;

  public final TextView tvSave;

  public final TextView tvTitleCount;

  public final EditText etTitle;

  public final TextView tvDescCount;

  public final EditText etContent;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityPuzzleAddDiyTextBinding(LinearLayout rootView,
      FrameLayout topBarLayout,
      ImageView btnBack,
      TextView tvSave,
      TextView tvTitleCount,
      EditText etTitle,
      TextView tvDescCount,
      EditText etContent) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.btnBack = btnBack;
    this.tvSave = tvSave;
    this.tvTitleCount = tvTitleCount;
    this.etTitle = etTitle;
    this.tvDescCount = tvDescCount;
    this.etContent = etContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleAddDiyTextBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes have no parent to produce params.
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleAddDiyTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // bind needs the layout root, so attaching is done here with addView rather than by the
    // inflater. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_puzzle_add_diy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleAddDiyTextBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.top_bar_layout;
      FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // Example: a layout with tv_title_count but no tv_desc_count passes five checks and throws
      // naming tv_desc_count.
      id = R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new ActivityPuzzleAddDiyTextBinding((LinearLayout) rootView, topBarLayout, btnBack, tvSave, tvTitleCount, etTitle, tvDescCount, etContent);
    }
    // getResourceName gives the full name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
