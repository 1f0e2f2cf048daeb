/*
 * Builds a typed view holder for the fragment_album layout, including a nested LayoutEmptyBinding
 * for the included empty_view. The inflate overloads create the view tree and call bind. bind
 * walks ten ids in order, wraps empty_view in its own binding as soon as it is found, and throws a
 * NullPointerException naming the first absent id. The root stays private and is reached through
 * getRoot.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for fragment_album. layout_album_top and layout_media_dir are merged into its root
 * without ids, so they are bound on their own from the root (LayoutAlbumTopBinding.bind,
 * LayoutMediaDirBinding.bind). top_bar_layout is required but not kept.
 */
public final class FragmentAlbumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final TextView btnEdit;

  public final TextView btnSubmit;

  public final ConstraintLayout editBottom;

  public final AppCompatTextView editTip;

  /**
   * Holds the nested binding built over empty_view rather than the view itself; callers go through
   * it to reach that layout's views.
   */
  public final LayoutEmptyBinding emptyView;

  public final RecyclerView recyclerFile;

  public final AppCompatTextView textSelectNum;

  public final AppCompatTextView textTitle;

  public FragmentAlbumBinding(ConstraintLayout rootView, AppCompatImageView btnBack,
      TextView btnEdit, TextView btnSubmit, ConstraintLayout editBottom, AppCompatTextView editTip,
      LayoutEmptyBinding emptyView, RecyclerView recyclerFile, AppCompatTextView textSelectNum,
      AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.editBottom = editBottom;
    this.editTip = editTip;
    this.emptyView = emptyView;
    this.recyclerFile = recyclerFile;
    this.textSelectNum = textSelectNum;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand after inflating against parent keeps parent-based LayoutParams and still
   * passes the layout root, not the parent, to bind; attachToParent true requires a non-null
   * parent.
   */
  public static FragmentAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlbumBinding bind(View rootView) {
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

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_bottom;
      ConstraintLayout editBottom = ViewBindings.findChildViewById(rootView, id);
      if (editBottom == null) {
        break missingId;
      }

      id = R.id.edit_tip;
      AppCompatTextView editTip = ViewBindings.findChildViewById(rootView, id);
      if (editTip == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View and handed whole to LayoutEmptyBinding.bind, which works on that
      // subtree.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining four lookups; if one of those then fails, the nested binding
      // already built is thrown away with the rest.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = R.id.recycler_file;
      RecyclerView recyclerFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFile == null) {
        break missingId;
      }

      id = R.id.text_select_num;
      AppCompatTextView textSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Last lookup; although the result is unused, a view under top_bar_layout that is not a
      // ConstraintLayout still fails here through the cast to the typed local.
      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new FragmentAlbumBinding((ConstraintLayout) rootView, btnBack, btnEdit, btnSubmit,
          editBottom, editTip, binding_emptyView, recyclerFile, textSelectNum, textTitle);
    }
    // Example: if edit_tip is absent, id still holds R.id.edit_tip and empty_view is never looked
    // up or bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
