/*
 * Exposes the zoom menu views as typed fields: two ConstraintLayout groups, the drag slider, a
 * focus image, three circle views, three selected-state labels, and the root. inflate builds the
 * tree and passes it to bind. bind resolves ten child ids in name order and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, as rootView and as
 * rightMenu, and both are the same object. Callers use the public fields directly once bind
 * returns.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.CircleView;
import com.zenrafen.exquisite.camera.views.DragFocusView;

/**
 * Binding for layout_right_menu, the zoom menu RightMenuView inflates: the 1x/2x/10x circles in
 * cl_show and the drag slider in cl_hide. The root itself carries the right_menu id.
 */
public final class LayoutRightMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clHide;

  public final ConstraintLayout clShow;

  public final DragFocusView dragView;

  /**
   * An image view here, while the focus preview layout uses a TouchFocusView under focus_view; the
   * same id resolves to whatever type each layout declares.
   */
  public final AppCompatImageView focusView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  public final ConstraintLayout rightMenu;

  public final AppCompatTextView tv10xSelected;

  public final AppCompatTextView tv1xSelected;

  public final AppCompatTextView tv2xSelected;

  public final CircleView view10x;

  public final CircleView view1x;

  public final CircleView view2x;

  public LayoutRightMenuBinding(ConstraintLayout rootView, ConstraintLayout clHide,
      ConstraintLayout clShow, DragFocusView dragView, AppCompatImageView focusView,
      ConstraintLayout rightMenu, AppCompatTextView tv10xSelected, AppCompatTextView tv1xSelected,
      AppCompatTextView tv2xSelected, CircleView view10x, CircleView view1x, CircleView view2x) {
    this.rootView = rootView;
    this.clHide = clHide;
    this.clShow = clShow;
    this.dragView = dragView;
    this.focusView = focusView;
    this.rightMenu = rightMenu;
    this.tv10xSelected = tv10xSelected;
    this.tv1xSelected = tv1xSelected;
    this.tv2xSelected = tv2xSelected;
    this.view10x = view10x;
    this.view1x = view1x;
    this.view2x = view2x;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutRightMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRightMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params during inflation. addView attaches afterward, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRightMenuBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.cl_hide;
      // Ids are checked in name order, so tv_10x_selected comes before tv_1x_selected. If view_1x
      // and view_2x are both missing, the message names view_1x.
      ConstraintLayout clHide = ViewBindings.findChildViewById(rootView, id);
      if (clHide == null) {
        break missingId;
      }

      id = R.id.cl_show;
      ConstraintLayout clShow = ViewBindings.findChildViewById(rootView, id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.drag_view;
      DragFocusView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      // The lookup result is cast implicitly to AppCompatImageView. A different view class under
      // this id throws ClassCastException instead of reaching the missing-id message.
      AppCompatImageView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.tv_10x_selected;
      AppCompatTextView tv10xSelected = ViewBindings.findChildViewById(rootView, id);
      if (tv10xSelected == null) {
        break missingId;
      }

      id = R.id.tv_1x_selected;
      AppCompatTextView tv1xSelected = ViewBindings.findChildViewById(rootView, id);
      if (tv1xSelected == null) {
        break missingId;
      }

      id = R.id.tv_2x_selected;
      AppCompatTextView tv2xSelected = ViewBindings.findChildViewById(rootView, id);
      if (tv2xSelected == null) {
        break missingId;
      }

      id = R.id.view_10x;
      CircleView view10x = ViewBindings.findChildViewById(rootView, id);
      if (view10x == null) {
        break missingId;
      }

      id = R.id.view_1x;
      CircleView view1x = ViewBindings.findChildViewById(rootView, id);
      if (view1x == null) {
        break missingId;
      }

      id = R.id.view_2x;
      CircleView view2x = ViewBindings.findChildViewById(rootView, id);
      if (view2x == null) {
        break missingId;
      }

      // The lookups search the root's children, so the root is taken by casting rootView. Both
      // rightMenu and rootView end up as this one view.
      ConstraintLayout rightMenu = (ConstraintLayout) rootView;

      return new LayoutRightMenuBinding((ConstraintLayout) rootView, clHide, clShow, dragView,
          focusView, rightMenu, tv10xSelected, tv1xSelected, tv2xSelected, view10x, view1x, view2x);
    }
    // The message carries the package-qualified resource name of the id that ended the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
