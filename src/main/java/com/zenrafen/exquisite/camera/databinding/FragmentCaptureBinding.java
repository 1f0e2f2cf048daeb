/*
 * Gives typed access to every named view of the fragment_capture layout: custom menu, tab,
 * preview, grid, dotted and translate views alongside plain text, image, linear and recycler
 * views. inflate creates the view tree and passes the root to bind. bind checks thirty-one ids in
 * alphabetical order, each with a null test and a type check, and keeps every one of them. The
 * first absent id aborts binding with a NullPointerException naming it, so an out-of-date layout
 * fails when the screen is created rather than on first field use. All fields are final and
 * public, including rootView.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;
import com.zenrafen.exquisite.camera.ui.menu.BottomMenuView;
import com.zenrafen.exquisite.camera.ui.menu.FocusPreView;
import com.zenrafen.exquisite.camera.ui.menu.MainTabView;
import com.zenrafen.exquisite.camera.ui.menu.RightMenuView;
import com.zenrafen.exquisite.camera.ui.menu.TopMenuView;
import com.zenrafen.exquisite.camera.views.AutoTranslateView;
import com.zenrafen.exquisite.camera.views.DottedLayout;
import com.zenrafen.exquisite.camera.views.GridView;

/**
 * Binding for fragment_capture, the camera screen of CaptureFragment: the preview with its
 * watermark overlay, the three menus and the mode tabs, the aspect masks, the tips, and the
 * burst-capture strip.
 */
public final class FragmentCaptureBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is public here, so callers may read either.
   */
  public final ConstraintLayout rootView;

  /**
   * The custom menu and tab fields (bottomMenu, rightMenu, topMenu, tabView) are bound by class,
   * so the layout must declare these classes or their subclasses under their ids.
   */
  public final BottomMenuView bottomMenu;

  public final AppCompatTextView btnCaptureCancel;

  public final AppCompatTextView btnCaptureOk;

  public final AppCompatImageView btnLian;

  public final LinearLayout captureBar;

  public final ConstraintLayout captureBottom;

  /**
   * captureView and captureView2 are two distinct RecyclerViews found under capture_view and
   * capture_view2, and bind requires both.
   */
  public final RecyclerView captureView;

  public final RecyclerView captureView2;

  /**
   * This is the app's own views.GridView, not android.widget.GridView; the import decides which
   * class the view under grid_view must be.
   */
  public final GridView gridView;

  public final LinearLayout layoutCapture;

  public final LinearLayout layoutTime;

  public final FrameLayout layoutWaterRo;

  public final AppCompatTextView lianText;

  public final AppCompatImageView muteIndicator;

  public final AppCompatTextView mustSizeTv;

  public final FocusPreView preview;

  /**
   * A third RecyclerView next to captureView and captureView2; each is found by its own id, so
   * their position in the layout does not matter.
   */
  public final RecyclerView recyclerWaterShow;

  public final RightMenuView rightMenu;

  public final LinearLayout scrollCapture;

  public final MainTabView tabView;

  public final AppCompatTextView textDelay;

  public final AppCompatTextView textFocus;

  public final AppCompatTextView textMode;

  public final TopMenuView topMenu;

  /**
   * Typed as plain View, so any view class under touch_view passes the type check; only its
   * presence is enforced.
   */
  public final View touchView;

  /**
   * Both translate fields share the AutoTranslateView type and sit next to each other in the
   * constructor, so their order there decides which one is bottom and which is top.
   */
  public final AutoTranslateView translateBottom;

  public final AutoTranslateView translateTop;

  public final AppCompatTextView tvCaptureCount;

  public final AppCompatTextView tvTime;

  /**
   * waterShow and waterShowDotted are separate views, an image view and a DottedLayout, each
   * required under its own id.
   */
  public final AppCompatImageView waterShow;

  public final DottedLayout waterShowDotted;

  /**
   * Takes thirty-one view parameters, bound by position in alphabetical id order; many share
   * AppCompatTextView, AppCompatImageView, LinearLayout or RecyclerView, so a reordered call still
   * compiles but silently swaps views.
   */
  public FragmentCaptureBinding(ConstraintLayout rootView, BottomMenuView bottomMenu,
      AppCompatTextView btnCaptureCancel, AppCompatTextView btnCaptureOk,
      AppCompatImageView btnLian, LinearLayout captureBar, ConstraintLayout captureBottom,
      RecyclerView captureView, RecyclerView captureView2, GridView gridView,
      LinearLayout layoutCapture, LinearLayout layoutTime, FrameLayout layoutWaterRo,
      AppCompatTextView lianText, AppCompatImageView muteIndicator, AppCompatTextView mustSizeTv,
      FocusPreView preview,
      RecyclerView recyclerWaterShow, RightMenuView rightMenu, LinearLayout scrollCapture,
      MainTabView tabView, AppCompatTextView textDelay, AppCompatTextView textFocus,
      AppCompatTextView textMode, TopMenuView topMenu, View touchView,
      AutoTranslateView translateBottom, AutoTranslateView translateTop,
      AppCompatTextView tvCaptureCount, AppCompatTextView tvTime, AppCompatImageView waterShow,
      DottedLayout waterShowDotted) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnCaptureCancel = btnCaptureCancel;
    this.btnCaptureOk = btnCaptureOk;
    this.btnLian = btnLian;
    this.captureBar = captureBar;
    this.captureBottom = captureBottom;
    this.captureView = captureView;
    this.captureView2 = captureView2;
    this.gridView = gridView;
    this.layoutCapture = layoutCapture;
    this.layoutTime = layoutTime;
    this.layoutWaterRo = layoutWaterRo;
    this.lianText = lianText;
    this.muteIndicator = muteIndicator;
    this.mustSizeTv = mustSizeTv;
    this.preview = preview;
    this.recyclerWaterShow = recyclerWaterShow;
    this.rightMenu = rightMenu;
    this.scrollCapture = scrollCapture;
    this.tabView = tabView;
    this.textDelay = textDelay;
    this.textFocus = textFocus;
    this.textMode = textMode;
    this.topMenu = topMenu;
    this.touchView = touchView;
    this.translateBottom = translateBottom;
    this.translateTop = translateTop;
    this.tvCaptureCount = tvCaptureCount;
    this.tvTime = tvTime;
    this.waterShow = waterShow;
    this.waterShowDotted = waterShowDotted;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which satisfies ViewBinding so
    // generic code can take the root without knowing this class.
    return rootView;
  }

  /**
   * No-parent form: root layout_ attributes that depend on a parent's LayoutParams are not
   * applied, and the caller must add the returned root itself.
   */
  public static FragmentCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true so that bind always gets the layout
    // root; attaching through the inflater would return the parent instead. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCaptureBinding bind(View rootView) {
    // A failed lookup breaks out of this block with id still set to the missing view, so the error
    // names that exact resource.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById is generic, so each assignment to a typed local inserts a cast: a
      // bottom_menu of another class throws ClassCastException here rather than taking the
      // missing-id path.
      BottomMenuView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_capture_cancel;
      AppCompatTextView btnCaptureCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureCancel == null) {
        break missingId;
      }

      id = R.id.btn_capture_ok;
      AppCompatTextView btnCaptureOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureOk == null) {
        break missingId;
      }

      id = R.id.btn_lian;
      AppCompatImageView btnLian = ViewBindings.findChildViewById(rootView, id);
      if (btnLian == null) {
        break missingId;
      }

      id = R.id.capture_bar;
      LinearLayout captureBar = ViewBindings.findChildViewById(rootView, id);
      if (captureBar == null) {
        break missingId;
      }

      id = R.id.capture_bottom;
      ConstraintLayout captureBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureBottom == null) {
        break missingId;
      }

      id = R.id.capture_view;
      RecyclerView captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.capture_view2;
      RecyclerView captureView2 = ViewBindings.findChildViewById(rootView, id);
      if (captureView2 == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_capture;
      LinearLayout layoutCapture = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapture == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_water_ro;
      FrameLayout layoutWaterRo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaterRo == null) {
        break missingId;
      }

      id = R.id.lian_text;
      AppCompatTextView lianText = ViewBindings.findChildViewById(rootView, id);
      if (lianText == null) {
        break missingId;
      }

      id = R.id.mute_indicator;
      AppCompatImageView muteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (muteIndicator == null) {
        break missingId;
      }

      id = R.id.must_size_tv;
      AppCompatTextView mustSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (mustSizeTv == null) {
        break missingId;
      }

      id = R.id.preview;
      // Each lookup from here on still runs only if every earlier one succeeded; a layout missing
      // both preview and touch_view reports only preview.
      FocusPreView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_water_show;
      RecyclerView recyclerWaterShow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWaterShow == null) {
        break missingId;
      }

      id = R.id.right_menu;
      RightMenuView rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.scroll_capture;
      LinearLayout scrollCapture = ViewBindings.findChildViewById(rootView, id);
      if (scrollCapture == null) {
        break missingId;
      }

      id = R.id.tab_view;
      MainTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_delay;
      AppCompatTextView textDelay = ViewBindings.findChildViewById(rootView, id);
      if (textDelay == null) {
        break missingId;
      }

      id = R.id.text_focus;
      AppCompatTextView textFocus = ViewBindings.findChildViewById(rootView, id);
      if (textFocus == null) {
        break missingId;
      }

      id = R.id.text_mode;
      AppCompatTextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.top_menu;
      TopMenuView topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.translate_bottom;
      AutoTranslateView translateBottom = ViewBindings.findChildViewById(rootView, id);
      if (translateBottom == null) {
        break missingId;
      }

      id = R.id.translate_top;
      AutoTranslateView translateTop = ViewBindings.findChildViewById(rootView, id);
      if (translateTop == null) {
        break missingId;
      }

      id = R.id.tv_capture_count;
      AppCompatTextView tvCaptureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.water_show;
      AppCompatImageView waterShow = ViewBindings.findChildViewById(rootView, id);
      if (waterShow == null) {
        break missingId;
      }

      id = R.id.water_show_dotted;
      // Last of the thirty-one lookups; reaching the constructor below means every id resolved.
      DottedLayout waterShowDotted = ViewBindings.findChildViewById(rootView, id);
      if (waterShowDotted == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root itself, and the argument order
      // must mirror the constructor's parameter list exactly.
      return new FragmentCaptureBinding((ConstraintLayout) rootView, bottomMenu, btnCaptureCancel,
          btnCaptureOk, btnLian, captureBar, captureBottom, captureView, captureView2, gridView,
          layoutCapture, layoutTime, layoutWaterRo, lianText, muteIndicator, mustSizeTv, preview,
          recyclerWaterShow, rightMenu, scrollCapture, tabView, textDelay, textFocus, textMode,
          topMenu, touchView, translateBottom, translateTop, tvCaptureCount, tvTime, waterShow,
          waterShowDotted);
    }
    // Worked case: if water_show_dotted is absent, thirty lookups succeed, id holds
    // R.id.water_show_dotted, and the message ends in id/water_show_dotted, which points straight
    // at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resources exception, so code that handles missing
    // views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
