package com.zenrafen.exquisite.camera.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }


}
