/*
 * Turns the tab_layout layout, whose root is a LinearLayout, into a holder for a title text and a
 * CircleView. The inflate overloads create the layout and pass its root to bind. bind looks up
 * tab_title, then view, and builds the holder only when both exist.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.CircleView;

/**
 * Binding for tab_layout, one mode tab inflated by TabView: the title and the selection dot.
 */
public final class TabLayoutBinding implements ViewBinding {
  /**
   * rootView is public here as well as returned by getRoot, and no field carries nullability
   * annotations.
   */
  public final LinearLayout rootView;

  public final AppCompatTextView tabTitle;

  public final CircleView view;

  public TabLayoutBinding(LinearLayout rootView, AppCompatTextView tabTitle, CircleView view) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the tab's own root for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The CircleView is looked up under the id named view.
      id = R.id.view;
      CircleView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TabLayoutBinding((LinearLayout) rootView, tabTitle, view);
    }
    // If only the dot is missing, the message ends in ":id/view". The root must also be a
    // LinearLayout, or the cast in the return line fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
