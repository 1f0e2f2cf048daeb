package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Root and imageView are both PhotoView. getRoot returns rootView, not imageView.
 */
public final class ItemImagePreviewBinding implements ViewBinding {
  public final PhotoView rootView;

  public final PhotoView imageView;

  public ItemImagePreviewBinding(PhotoView rootView, PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
