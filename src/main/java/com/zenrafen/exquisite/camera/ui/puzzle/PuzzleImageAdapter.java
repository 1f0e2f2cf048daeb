/*
 * Binds a list of integer resource ids to rows built from the layout id given to the constructor.
 * Each id is loaded into the row's iv_image view, and all four corners of that view are rounded to
 * 4 dp converted to pixels. Implementing LoadMoreModule gives the base adapter its load-more
 * support.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenrafen.exquisite.camera.ViewIds;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.List;

public final class PuzzleImageAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public PuzzleImageAdapter(int res, List data) {
        super(res, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        // Every item must be a Number, or this cast throws ClassCastException before the holder is
        // checked.
        int resId = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShapeableImageView iv = (ShapeableImageView) holder.getView(ViewIds.iv_image);
        ViewExtensionsKt.loadImage(iv, resId, null);
        ViewExtensionsKt.setCornerRadii(iv, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(iv.getContext(), 4), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(iv.getContext(), 4), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(iv.getContext(), 4), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(iv.getContext(), 4));
    }
}
