/*
 * Gives typed access to the bucket menu views: a dim overlay, a background, the media menu frame,
 * a blur view, the album media frame and the list. The layout has no root of its own, so inflate
 * merges it into the caller's parent and bind searches that parent, which the binding then reports
 * as its root. bind checks six ids and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

/**
 * Binding for the merge layout layout_media_dir, the bucket menu. rootView is the parent it was
 * merged into (fragment_album's root).
 */
public final class LayoutMediaDirBinding implements ViewBinding {
  /**
   * Kept as a plain View, not cast, because it is whatever container the layout was merged into.
   */
  private final View rootView;

  public final View dimView;

  public final View layoutBg;

  public final FrameLayout mediaMenu;

  public final View myAlbumBlur;

  public final FrameLayout myAlbumMedia;

  public final RecyclerView recyclerView;

  public LayoutMediaDirBinding(View rootView, View dimView, View layoutBg, FrameLayout mediaMenu,
      View myAlbumBlur, FrameLayout myAlbumMedia, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutBg = layoutBg;
    this.mediaMenu = mediaMenu;
    this.myAlbumBlur = myAlbumBlur;
    this.myAlbumMedia = myAlbumMedia;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge layout: its views are added to parent, which must not be null, and
   * parent becomes the root.
   */
  public static LayoutMediaDirBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the merged views straight into it;
    // a merge layout cannot be inflated without a parent to attach to.
    inflater.inflate(R.layout.layout_media_dir, parent);
    // Binding the parent rather than a returned root is what makes getRoot return the container.
    return bind(parent);
  }

  public static LayoutMediaDirBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dim_view;
      // Checked in the order dim_view, layout_bg, media_menu, my_album_blur, my_album_media,
      // recycler_view; only the first missing id reaches the message.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      View layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.media_menu;
      FrameLayout mediaMenu = ViewBindings.findChildViewById(rootView, id);
      if (mediaMenu == null) {
        break missingId;
      }

      id = R.id.my_album_blur;
      View myAlbumBlur = ViewBindings.findChildViewById(rootView, id);
      if (myAlbumBlur == null) {
        break missingId;
      }

      id = R.id.my_album_media;
      FrameLayout myAlbumMedia = ViewBindings.findChildViewById(rootView, id);
      if (myAlbumMedia == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Other children of the parent are ignored; bind only needs these six ids to exist among the
      // views beneath it.
      return new LayoutMediaDirBinding(rootView, dimView, layoutBg, mediaMenu, myAlbumBlur,
          myAlbumMedia, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
