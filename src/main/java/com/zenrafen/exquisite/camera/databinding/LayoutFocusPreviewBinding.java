/*
 * Holds typed references to the focus preview views: the root ConstraintLayout, the focus menu
 * container, the touch focus view, the camera PreviewView and the seek bar. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id and either returns a
 * binding with all four children set or throws an exception naming the first one that is absent.
 * Callers read the public fields directly, and getRoot returns the same object as rootView.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.views.TouchFocusView;

/**
 * Binding for layout_focus_preview, the camera preview FocusPreView inflates, with the tap-to-focus
 * marker and the exposure seek bar in focus_menu.
 */
public final class LayoutFocusPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout focusMenu;

  public final TouchFocusView focusView;

  public final PreviewView preview;

  public final AppCompatSeekBar seekBar;

  public LayoutFocusPreviewBinding(ConstraintLayout rootView, ConstraintLayout focusMenu,
      TouchFocusView focusView, PreviewView preview, AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.focusMenu = focusMenu;
    this.focusView = focusView;
    this.preview = preview;
    this.seekBar = seekBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFocusPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFocusPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater with attach forced to false, so it only supplies layout
    // params. Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_focus_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFocusPreviewBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.focus_menu;
      ConstraintLayout focusMenu = ViewBindings.findChildViewById(rootView, id);
      // Lookups run focus_menu, focus_view, preview, seek_bar in that order. If preview and
      // seek_bar are both missing, the message names preview.
      if (focusMenu == null) {
        break missingId;
      }

      id = R.id.focus_view;
      TouchFocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new LayoutFocusPreviewBinding((ConstraintLayout) rootView, focusMenu, focusView,
          preview, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
