/*
 * Binds fragment_puzzle_search_brand_image_list, whose FrameLayout root holds a SmartRefreshLayout
 * and a RecyclerView. The constructor is private, so an instance can only come from inflate or
 * bind. bind returns one only when both ids are found.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrafen.exquisite.camera.R;

public final class FragmentPuzzleSearchBrandImageListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  private FragmentPuzzleSearchBrandImageListBinding(FrameLayout rootView,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPuzzleSearchBrandImageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added, so the new root rather than the parent
   * reaches bind. A true attachToParent requires a non-null parent.
   */
  public static FragmentPuzzleSearchBrandImageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_puzzle_search_brand_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPuzzleSearchBrandImageListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // Looked up as a View and cast: inferring SmartRefreshLayout makes javac read its
      // android.support.v4 interface, which is not on the class path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // recycler_view is checked only after refresh_layout succeeds. When both are missing, the
      // refresh layout's id is the one reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPuzzleSearchBrandImageListBinding((FrameLayout) rootView, refreshLayout, recyclerView);
    }
    // If only recycler_view is absent, id equals R.id.recycler_view here. The message then ends
    // with its package:id/recycler_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
