package com.zenrafen.exquisite.camera.ui.puzzle;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.animation.LinearInterpolator;

import com.amap.api.col._3nl.s9_2;
import com.zenrafen.exquisite.camera.ColorRes;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.List;

import camera.ui.GradientRoundRectView;
import navigator.NavigatorAdapter;
import navigator.NavigatorIndicator;
import navigatortitle.BadgeTitleView;
import pagenavigator.PageNavigator;

/**
 * Supplies the puzzle screen's tab strip: one title per string in items, plus a gradient
 * rounded-rect indicator.
 */
public final class PuzzleActivityIndicatorAdapter extends NavigatorAdapter {
    public final PageNavigator pageConfig;

    public final List<String> items;

    public final PuzzleActivity activity;

    public PuzzleActivityIndicatorAdapter(List<String> list, PageNavigator pageConfig, PuzzleActivity puzzleActivity) {
        this.items = list;
        this.pageConfig = pageConfig;
        this.activity = puzzleActivity;
    }

    @Override
    public int getCount() {
        // The tab count follows the list size. items is kept by reference, not copied, so later
        // changes to that list show up here.
        return this.items.size();
    }

    @Override
    public NavigatorIndicator createIndicator(Context context) {
        s9_2.A(context, "context");
        GradientRoundRectView gradientRoundRectView = new GradientRoundRectView(context);
        gradientRoundRectView.startInterpolator = new LinearInterpolator();
        gradientRoundRectView.endInterpolator = new LinearInterpolator();
        gradientRoundRectView.lineRect = new RectF();
        gradientRoundRectView.paint = new Paint(1);
        gradientRoundRectView.paint.setStyle(Paint.Style.FILL);
        gradientRoundRectView.lineHeight = kotlin.reflect.jvm.internal.impl.load.java.g_2.i(context, 3.0d);
        gradientRoundRectView.lineWidth = kotlin.reflect.jvm.internal.impl.load.java.g_2.i(context, 10.0d);
        gradientRoundRectView.setMode(2);
        PageNavigator pageConfig = this.pageConfig;
        gradientRoundRectView.setLineWidth(s9_2.H(6, pageConfig));
        gradientRoundRectView.setLineHeight(s9_2.H(6, pageConfig));
        gradientRoundRectView.setYOffset(0.0f);
        gradientRoundRectView.setRoundRadius(s9_2.H(3, pageConfig));
        // Both gradient stops get the same color, so the indicator draws as a solid fill.
        gradientRoundRectView.setGradientColors(s9_2.N(ColorRes.primaryBlue), s9_2.N(ColorRes.primaryBlue));
        return gradientRoundRectView;
    }

    @Override
    public BadgeTitleView getTitleView(int position, Context context) {
        s9_2.A(context, "context");
        BadgeTitleView badgeView = new BadgeTitleView(context);
        // Tab 3 gets wider horizontal padding, 26 instead of 10. Every other position uses 10.
        int horizontalPadding = 10;
        if (position == 3) {
            horizontalPadding = 26;
        }
        PuzzleActivity$initMagicIndicator$1$1$1$getTitleView$scaleTransitionView$1 titleView = new PuzzleActivity$initMagicIndicator$1$1$1$getTitleView$scaleTransitionView$1(context, horizontalPadding);
        // position must be in 0..getCount()-1, or List.get throws IndexOutOfBoundsException.
        titleView.setText((CharSequence) this.items.get(position));
        titleView.setTextSize(16.0f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setNormalColor(s9_2.N(ColorRes.color_999999));
        titleView.setSelectedColor(s9_2.N(ColorRes.black));
        // The handler captures this position, the page config and the activity, so each tab keeps
        // its own index.
        ViewExtensionsKt.onClick(titleView, new PuzzleActivity$initMagicIndicator$1$1$1$getTitleView$1(this.pageConfig, position, this.activity));
        badgeView.setInnerPagerTitleView(titleView);
        badgeView.setAutoCancelBadge(false);
        return badgeView;
    }
}
