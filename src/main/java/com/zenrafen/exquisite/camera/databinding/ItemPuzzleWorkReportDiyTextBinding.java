/*
 * Binds item_puzzle_work_report_diy_text, a LinearLayout with a title TextView and a content
 * TextView. The constructor is private, so inflate and bind supply every instance, and bind
 * requires tv_title then tv_content.
 */
package com.zenrafen.exquisite.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrafen.exquisite.camera.R;

public final class ItemPuzzleWorkReportDiyTextBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvContent;

  /**
   * Both texts are TextView, so bind must keep tvTitle before tvContent.
   */
  private ItemPuzzleWorkReportDiyTextBinding(LinearLayout rootView,
      TextView tvTitle,
      TextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPuzzleWorkReportDiyTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPuzzleWorkReportDiyTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only sizes the root; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_puzzle_work_report_diy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPuzzleWorkReportDiyTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked second; with only tv_content missing the break leaves id here and the message
      // names tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemPuzzleWorkReportDiyTextBinding((LinearLayout) rootView, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
