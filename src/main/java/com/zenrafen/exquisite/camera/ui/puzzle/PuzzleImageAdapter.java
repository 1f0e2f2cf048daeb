package com.zenrafen.exquisite.camera.ui.puzzle;

import adapter.AdapterModule;

import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenrafen.exquisite.camera.ViewIds;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.List;

/**
 * Each item is a Number holding the image reference passed to loadImage, not a path or a URI.
 */
public final class PuzzleImageAdapter extends BaseQuickAdapter implements AdapterModule {
    public PuzzleImageAdapter(int res, List data) {
        super(res, data);
    }

    @Override
    public void b(BaseViewHolder shp, Object obj) {
        int resId = ((Number) obj).intValue();
        s9_2.A(shp, "holder");
        ShapeableImageView iv = (ShapeableImageView) shp.getView(ViewIds.iv_image);
        ViewExtensionsKt.loadImage(iv, resId, null);
        // The same value goes to all four corners, so every image gets equal rounding.
        ViewExtensionsKt.setCornerRadii(iv, s9_2.H(4, iv), s9_2.H(4, iv), s9_2.H(4, iv), s9_2.H(4, iv));
    }
}
