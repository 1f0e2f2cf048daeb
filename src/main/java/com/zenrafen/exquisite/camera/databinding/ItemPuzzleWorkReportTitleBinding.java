/*
 * Binds item_puzzle_work_report_title, whose whole layout is one TextView; bind passes that view
 * as both rootView and tvTitle.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleWorkReportTitleBinding implements ViewBinding {

  private final TextView rootView;

  public final TextView tvTitle;

  private ItemPuzzleWorkReportTitleBinding(TextView rootView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleWorkReportTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleWorkReportTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_puzzle_work_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleWorkReportTitleBinding bind(View rootView) {
    // Only this check guards a null root, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup: the root is the title, so a root that is not a TextView fails with
    // ClassCastException.
    return new ItemPuzzleWorkReportTitleBinding((TextView) rootView, (TextView) rootView);
  }

}
