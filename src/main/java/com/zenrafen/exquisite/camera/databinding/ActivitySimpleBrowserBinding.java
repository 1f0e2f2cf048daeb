/*
 * Turns the activity_simple_browser layout into an object exposing a back button, a loading view,
 * a progress bar, title text and a QMUI web view container. inflate inflates the layout without
 * attaching it and passes the root to bind, which builds the binding once every required ID is
 * found. Unlike the puzzle bindings, its layout and IDs come from LayoutResources and ViewIds
 * rather than R, and its constructor is public.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.zenrafen.exquisite.camera.LayoutResources;
import com.zenrafen.exquisite.camera.ViewIds;

/**
 * Binding for activity_simple_browser: title bar, page progress bar, the web view container
 * and the loading view. top_bar_layout is required but not kept.
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final QMUILoadingView loadingView;

  public final ProgressBar progressBar;

  public final AppCompatTextView textTitle;

  public final QMUIWebViewContainer webViewContainer;

  /**
   * Public, so a binding can also be assembled directly from views, bypassing the lookups and
   * non-null checks that bind performs.
   */
  public ActivitySimpleBrowserBinding(LinearLayout rootView, AppCompatImageView btnBack,
      QMUILoadingView loadingView, ProgressBar progressBar, AppCompatTextView textTitle,
      QMUIWebViewContainer webViewContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources.activity_simple_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in order; the first one missing ends the chain, and id then names it in
   * the exception.
   */
  public static ActivitySimpleBrowserBinding bind(View rootView) {
    int id;
    missingId: {
      // IDs are tried alphabetically, from btn_back through web_view_container; this order decides
      // which view the message names when several are missing.
      id = ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = ViewIds.top_bar_layout;
      // Typed as ConstraintLayout here, while the puzzle bindings bind top_bar_layout as a
      // FrameLayout.
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = ViewIds.web_view_container;
      QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; the cast needs a LinearLayout root.
      return new ActivitySimpleBrowserBinding((LinearLayout) rootView, btnBack, loadingView,
          progressBar, textTitle, webViewContainer);
    }
    // getResourceName gives the stored id's name in package:id/entry form, for example text_title
    // as the entry if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
