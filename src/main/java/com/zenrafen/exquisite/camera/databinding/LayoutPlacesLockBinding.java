/*
 * Holds the views of the places lock menu: the menu container, a background view, a sliding panel
 * and the list, all under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind resolves four ids in turn and throws on the first missing one, so every field of a returned
 * binding is non-null. The lookup order follows the id names, while the constructor takes its
 * arguments in field order.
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

public final class LayoutPlacesLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockMenu;

  @NonNull
  public final View lockBg;

  /**
   * Filled from the slide_lock id; there is no lock_panel id.
   */
  @NonNull
  public final ConstraintLayout lockPanel;

  @NonNull
  public final RecyclerView recyclerLock;

  public LayoutPlacesLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockMenu,
      @NonNull View lockBg,
      @NonNull ConstraintLayout lockPanel,
      @NonNull RecyclerView recyclerLock) {
    this.rootView = rootView;
    this.lockMenu = lockMenu;
    this.lockBg = lockBg;
    this.lockPanel = lockPanel;
    this.recyclerLock = recyclerLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlacesLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlacesLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params. attachToParent true then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_places_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlacesLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order is lock_bg, lock_menu, recycler_lock, slide_lock. With lock_menu and slide_lock both
      // absent, the message names lock_menu.
      id = R.id.lock_bg;
      View lockBg = ViewBindings.findChildViewById(rootView, id);
      if (lockBg == null) {
        break missingId;
      }

      id = R.id.lock_menu;
      ConstraintLayout lockMenu = ViewBindings.findChildViewById(rootView, id);
      if (lockMenu == null) {
        break missingId;
      }

      id = R.id.recycler_lock;
      RecyclerView recyclerLock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLock == null) {
        break missingId;
      }

      id = R.id.slide_lock;
      ConstraintLayout lockPanel = ViewBindings.findChildViewById(rootView, id);
      if (lockPanel == null) {
        break missingId;
      }

      // Arguments go in constructor order (menu, background, panel, list), not lookup order.
      // Swapping the two ConstraintLayout arguments would still compile but would put the wrong
      // views in lockMenu and lockPanel.
      return new LayoutPlacesLockBinding((ConstraintLayout) rootView,
          lockMenu,
          lockBg,
          lockPanel,
          recyclerLock);
    }
    // getResourceName turns the id into its full resource name, so the exception shows the name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
