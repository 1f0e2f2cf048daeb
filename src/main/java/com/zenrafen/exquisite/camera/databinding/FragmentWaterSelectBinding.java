/*
 * Binds the fragment_water_select layout, whose root is a LinearLayout, to its TabLayout and
 * RecyclerView. inflate creates the tree and passes it to bind. bind requires both ids and throws
 * on the first one that is missing.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenrafen.exquisite.camera.R;

/**
 * Binding for fragment_water_select, the watermark template picker: the category tabs and the
 * template list.
 */
public final class FragmentWaterSelectBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerWater;

  public final TabLayout tabWater;

  public FragmentWaterSelectBinding(LinearLayout rootView, RecyclerView recyclerWater,
      TabLayout tabWater) {
    this.rootView = rootView;
    this.recyclerWater = recyclerWater;
    this.tabWater = tabWater;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWaterSelectBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentWaterSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_water_select, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWaterSelectBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      // recycler_water is checked first, so if both views are missing the error names it, not
      // tab_water.
      id = R.id.recycler_water;
      RecyclerView recyclerWater = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWater == null) {
        break missingId;
      }

      id = R.id.tab_water;
      TabLayout tabWater = ViewBindings.findChildViewById(rootView, id);
      if (tabWater == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentWaterSelectBinding((LinearLayout) rootView, recyclerWater, tabWater);
    }
    // Names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
