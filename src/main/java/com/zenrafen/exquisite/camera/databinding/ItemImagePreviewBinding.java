package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.zenrafen.exquisite.camera.R;

/**
 * Root and imageView are both PhotoView. getRoot returns rootView, not imageView.
 */
public final class ItemImagePreviewBinding implements ViewBinding {
  public final PhotoView rootView;

  public final PhotoView imageView;

  /**
   * The root PhotoView (id preview) under the name the adapter uses; the same view as imageView.
   */
  public final PhotoView preview;

  public ItemImagePreviewBinding(PhotoView rootView, PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.preview = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemImagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout is the PhotoView alone, so rootView itself is the preview; a null rootView throws.
   */
  public static ItemImagePreviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    PhotoView preview = (PhotoView) rootView;
    return new ItemImagePreviewBinding(preview, preview);
  }
}
