/*
 * Builds the tab titles for PuzzleSearchBrandActivity's navigator. Each string gets one bold 14sp
 * BrandScaleTransitionTitleView, grey when idle and primary blue when selected, wrapped in a badge
 * view. Taps go through a debounced PuzzleSearchBrandTabClickListener carrying the activity and
 * the tab position. No indicator shape is supplied.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.ColorRes;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public final class PuzzleSearchBrandIndicatorAdapter extends CommonNavigatorAdapter {

    public final List<String> items;

    public final PuzzleSearchBrandActivity activity;

    public PuzzleSearchBrandIndicatorAdapter(List<String> list, PuzzleSearchBrandActivity puzzleSearchBrandActivity) {
        this.items = list;
        this.activity = puzzleSearchBrandActivity;
    }

    @Override
    public int getCount() {
        // The tab count is the list's size at call time, since the list is held by reference.
        return this.items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returning null leaves no indicator under the selected tab; the selected tab stands out
        // only by its title color.
        return null;
    }

    @Override
    public BadgePagerTitleView getTitleView(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
        BrandScaleTransitionTitleView titleView = new BrandScaleTransitionTitleView(context);
        // The position indexes the list directly; an out-of-range position throws
        // IndexOutOfBoundsException.
        titleView.setText((CharSequence) this.items.get(position));
        titleView.setTextSize(14.0f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.color_999999));
        titleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.primaryBlue));
        // Each listener keeps its own position, so a tap reports which brand tab was chosen.
        ViewExtensionsKt.setDebouncedClickListener(titleView, new PuzzleSearchBrandTabClickListener(this.activity, position));
        badgeView.setInnerPagerTitleView(titleView);
        // With auto-cancel off, a badge stays on the tab after it is selected.
        badgeView.setAutoCancelBadge(false);
        return badgeView;
    }
}
