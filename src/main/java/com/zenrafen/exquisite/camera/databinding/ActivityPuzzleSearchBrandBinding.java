/*
 * Turns the activity_puzzle_search_brand layout into an object holding eight required views and
 * the root. inflate creates the layout without attaching it and hands its root to bind. bind finds
 * the views by ID beneath the root, in constructor order, and constructs the binding only after
 * the last one is found. Below the shared top bar views come two LinearLayouts, a MagicIndicator,
 * a ViewPager2 and a FrameLayout.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrafen.exquisite.camera.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPuzzleSearchBrandBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final FrameLayout topBarLayout;

  public final ImageView btnBack;

  public final TextView tvSave;

  /**
   * btnGallery and btnText are bound as whole LinearLayouts, so whatever they contain is reached
   * through these layouts rather than through separate fields.
   */
  public final LinearLayout btnGallery;

  public final LinearLayout btnText;

  /**
   * Found independently of viewPager; nothing in this class links the indicator to the pager's
   * pages.
   */
  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewPager;

  /**
   * Like every field, this one is non-null once bind returns, because bind throws before
   * construction if the view is absent.
   */
  public final FrameLayout mustAdFl;

  private ActivityPuzzleSearchBrandBinding(LinearLayout rootView,
      FrameLayout topBarLayout,
      ImageView btnBack,
      TextView tvSave,
      LinearLayout btnGallery,
      LinearLayout btnText,
      MagicIndicator magicIndicator,
      ViewPager2 viewPager,
      FrameLayout mustAdFl) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.btnBack = btnBack;
    this.tvSave = tvSave;
    this.btnGallery = btnGallery;
    this.btnText = btnText;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.mustAdFl = mustAdFl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleSearchBrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleSearchBrandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_puzzle_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleSearchBrandBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.top_bar_layout;
      FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.must_ad_fl;
      FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
      if (mustAdFl == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityPuzzleSearchBrandBinding((LinearLayout) rootView, topBarLayout, btnBack, tvSave, btnGallery, btnText, magicIndicator, viewPager, mustAdFl);
    }
    // If magic_indicator is missing, view_pager and must_ad_fl are never searched, and the message
    // names magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
