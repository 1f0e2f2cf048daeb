/*
 * Holds the mode tab views: a ConstraintLayout root, the ScrollLinearLayout group, the
 * LinearLayout strip and four TabViews named camera, photo, puzzle and video. inflate creates the
 * tree and passes it to bind. bind resolves six ids in name order and throws a
 * NullPointerException with the resource name of the first one missing, so a returned binding has
 * every field set.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.ScrollLinearLayout;
import com.zenrafen.exquisite.camera.views.TabView;

/**
 * Binding for layout_tab_main, the mode tabs MainTabView inflates: four TabViews in the ll_slide
 * strip inside the tab_group ScrollLinearLayout.
 */
public final class LayoutTabMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout llSlide;

  public final TabView tabCamera;

  public final ScrollLinearLayout tabGroup;

  public final TabView tabPhoto;

  public final TabView tabPuzzle;

  public final TabView tabVideo;

  public LayoutTabMainBinding(ConstraintLayout rootView, LinearLayout llSlide, TabView tabCamera,
      ScrollLinearLayout tabGroup, TabView tabPhoto, TabView tabPuzzle, TabView tabVideo) {
    this.rootView = rootView;
    this.llSlide = llSlide;
    this.tabCamera = tabCamera;
    this.tabGroup = tabGroup;
    this.tabPhoto = tabPhoto;
    this.tabPuzzle = tabPuzzle;
    this.tabVideo = tabVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTabMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the tree is unattached and its root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  public static LayoutTabMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabMainBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      // Order is ll_slide, tab_camera, tab_group, tab_photo, tab_puzzle, tab_video. With tab_photo
      // and tab_video both missing, the message names tab_photo.
      id = R.id.ll_slide;
      LinearLayout llSlide = ViewBindings.findChildViewById(rootView, id);
      if (llSlide == null) {
        break missingId;
      }

      id = R.id.tab_camera;
      TabView tabCamera = ViewBindings.findChildViewById(rootView, id);
      if (tabCamera == null) {
        break missingId;
      }

      id = R.id.tab_group;
      // The generic lookup casts to ScrollLinearLayout; a plain view with this id throws
      // ClassCastException rather than the missing-id error.
      ScrollLinearLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tab_photo;
      TabView tabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoto == null) {
        break missingId;
      }

      id = R.id.tab_puzzle;
      TabView tabPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (tabPuzzle == null) {
        break missingId;
      }

      id = R.id.tab_video;
      TabView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and that root is what
      // getRoot later returns.
      return new LayoutTabMainBinding((ConstraintLayout) rootView, llSlide, tabCamera, tabGroup,
          tabPhoto, tabPuzzle, tabVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
