package com.zenrafen.exquisite.camera.ui.puzzle;

import android.content.Context;
import android.graphics.Typeface;

import com.amap.api.col._3nl.s9_2;
import com.zenrafen.exquisite.camera.ColorRes;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.List;

import navigator.NavigatorAdapter;
import navigator.NavigatorIndicator;
import navigatortitle.BadgeTitleView;

/**
 * Tab titles for the brand search screen, one per string in items.
 */
public final class PuzzleSearchBrandIndicatorAdapter extends NavigatorAdapter {

    public final List<String> items;

    public final PuzzleSearchBrandActivity activity;

    public PuzzleSearchBrandIndicatorAdapter(List<String> list, PuzzleSearchBrandActivity puzzleSearchBrandActivity) {
        this.items = list;
        this.activity = puzzleSearchBrandActivity;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public NavigatorIndicator createIndicator(Context context) {
        s9_2.A(context, "context");
        return null;
    }

    @Override
    public BadgeTitleView getTitleView(int position, Context context) {
        s9_2.A(context, "context");
        BadgeTitleView badgeView = new BadgeTitleView(context);
        // Unlike the puzzle screen, no padding value is passed. Titles are 14sp, and primaryBlue
        // marks the selected tab.
        PuzzleSearchBrandActivity$initIndicator$1$1$1$getTitleView$scaleTransitionView$1 titleView = new PuzzleSearchBrandActivity$initIndicator$1$1$1$getTitleView$scaleTransitionView$1(context);
        // position must be within the list size, or List.get throws IndexOutOfBoundsException.
        titleView.setText((CharSequence) this.items.get(position));
        titleView.setTextSize(14.0f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setNormalColor(s9_2.N(ColorRes.color_999999));
        titleView.setSelectedColor(s9_2.N(ColorRes.primaryBlue));
        // Each handler captures its own position and the activity.
        ViewExtensionsKt.onClick(titleView, new PuzzleSearchBrandActivity$initIndicator$1$1$1$getTitleView$1(this.activity, position));
        badgeView.setInnerPagerTitleView(titleView);
        badgeView.setAutoCancelBadge(false);
        return badgeView;
    }
}
