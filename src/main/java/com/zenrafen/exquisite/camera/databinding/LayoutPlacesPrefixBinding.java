/*
 * Holds the views of the places prefix menu: the menu container, a background view, a sliding
 * panel and the list, under a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind resolves four ids and throws a NullPointerException naming the first missing one, so every
 * field of a returned binding is non-null. The lookups follow the id names, while the constructor
 * receives its arguments in field order.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class LayoutPlacesPrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout prefixMenu;

  @NonNull
  public final View prefixBg;

  /**
   * Filled from the slide_prefix id; there is no prefix_panel id.
   */
  @NonNull
  public final ConstraintLayout prefixPanel;

  @NonNull
  public final RecyclerView recyclerPrefix;

  public LayoutPlacesPrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout prefixMenu,
      @NonNull View prefixBg,
      @NonNull ConstraintLayout prefixPanel,
      @NonNull RecyclerView recyclerPrefix) {
    this.rootView = rootView;
    this.prefixMenu = prefixMenu;
    this.prefixBg = prefixBg;
    this.prefixPanel = prefixPanel;
    this.recyclerPrefix = recyclerPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlacesPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlacesPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does, and with attachToParent true it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_places_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlacesPrefixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order is prefix_bg, prefix_menu, recycler_prefix, slide_prefix. If recycler_prefix and
      // slide_prefix are both absent, the message names recycler_prefix.
      id = R.id.prefix_bg;
      View prefixBg = ViewBindings.findChildViewById(rootView, id);
      if (prefixBg == null) {
        break missingId;
      }

      id = R.id.prefix_menu;
      ConstraintLayout prefixMenu = ViewBindings.findChildViewById(rootView, id);
      if (prefixMenu == null) {
        break missingId;
      }

      id = R.id.recycler_prefix;
      RecyclerView recyclerPrefix = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrefix == null) {
        break missingId;
      }

      id = R.id.slide_prefix;
      ConstraintLayout prefixPanel = ViewBindings.findChildViewById(rootView, id);
      if (prefixPanel == null) {
        break missingId;
      }

      // The two ConstraintLayout arguments share a type, so swapping prefixMenu and prefixPanel
      // here would compile and silently bind the wrong views.
      return new LayoutPlacesPrefixBinding((ConstraintLayout) rootView,
          prefixMenu,
          prefixBg,
          prefixPanel,
          recyclerPrefix);
    }
    // The failure path also reads resources from rootView to build the name, so a message is only
    // produced when rootView has resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
