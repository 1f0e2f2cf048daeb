/*
 * Binds fragment_search_places, a ConstraintLayout with a back icon, a cancel text, a search edit
 * box, an empty-state text, a search icon, a list, a title and a top bar. bind and the
 * two-argument inflate both require all eight ids, but only the cancel text, edit box, empty view
 * and list reach the binding. The two-argument inflate repeats bind's checks inline with
 * LayoutResources and ViewIds in place of R and does not attach the root.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.ViewIds;

public final class FragmentSearchPlacesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as btnCancel, the view with id btn_cancel.
   */
  public final TextView cancel;

  public final TextView btnCancel;

  /**
   * The view with id edit_search.
   */
  public final AppCompatEditText searchEdit;

  public final TextView emptyView;

  public final RecyclerView recyclerView;

  /**
   * cancel and emptyView are both TextView, so passing them in the wrong order still compiles.
   */
  public FragmentSearchPlacesBinding(ConstraintLayout rootView, TextView cancel,
      AppCompatEditText searchEdit, TextView emptyView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.btnCancel = cancel;
    this.searchEdit = searchEdit;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentSearchPlacesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchPlacesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchPlacesBinding bind(View rootView) {
    int id;
    missingId: {
      // Required even though the binding has no back-button field: a layout without btn_back makes
      // bind throw here, as do missing image_search, text_title and top_bar_layout.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // As with each lookup, a view of another class under this id fails the implicit cast with
      // ClassCastException instead of the NullPointerException below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: a layout without text_title passes the first six checks, breaks here, and the
      // message names text_title.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      return new FragmentSearchPlacesBinding((ConstraintLayout) rootView, cancel,
          searchEdit, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates against parent for layout params only, never adds the root, and runs the same eight
   * checks; a caller must attach getRoot itself.
   */
  public static FragmentSearchPlacesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutResources.fragment_search_places, parent, false);
    int id;
    missingId: {
      // Uses ViewIds constants where bind uses R.id; the order of checks is otherwise identical.
      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.edit_search;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = ViewIds.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.image_search;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.top_bar_layout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // Same constructor call as bind, so any change to the constructor has to be made in both
      // places.
      return new FragmentSearchPlacesBinding((ConstraintLayout) rootView, cancel,
          searchEdit, emptyView, recyclerView);
    }
    // The message uses the inflated root's resources to name the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
