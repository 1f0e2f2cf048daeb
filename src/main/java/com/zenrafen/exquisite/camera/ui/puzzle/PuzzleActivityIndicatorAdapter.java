/*
 * Feeds a CommonNavigator tab strip with one bold title per string in the list, plus a single
 * filled, rounded indicator shape. Each title is a ScaleTransitionTitleView wrapped in a
 * BadgePagerTitleView. Its debounced click handler carries the navigator, the tab position and the
 * activity, so tab taps reach PuzzleActivity through IndicatorTitleClick. The list is held by
 * reference, and getCount reports its current size each time the navigator asks.
 */
package com.zenrafen.exquisite.camera.ui.puzzle;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Intrinsics;
import com.zenrafen.exquisite.camera.ColorRes;
import com.zenrafen.exquisite.camera.extensions.ViewExtensionsKt;

import java.util.List;

import camera.ui.GradientRoundRectView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class PuzzleActivityIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Its context converts dp sizes for the indicator, and it is handed to every title's click
     * handler.
     */
    public final CommonNavigator pageConfig;

    public final List<String> items;

    public final PuzzleActivity activity;

    public PuzzleActivityIndicatorAdapter(List<String> list, CommonNavigator pageConfig, PuzzleActivity puzzleActivity) {
        this.items = list;
        this.pageConfig = pageConfig;
        this.activity = puzzleActivity;
    }

    @Override
    public int getCount() {
        // Reads the list's size at call time, so the tab count follows whatever the list holds
        // when the navigator queries it.
        return this.items.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A null context throws here, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        GradientRoundRectView gradientRoundRectView = new GradientRoundRectView(context);
        gradientRoundRectView.startInterpolator = new LinearInterpolator();
        gradientRoundRectView.endInterpolator = new LinearInterpolator();
        gradientRoundRectView.lineRect = new RectF();
        // Paint flag 1 is ANTI_ALIAS_FLAG, so the filled shape is drawn with smoothed edges.
        gradientRoundRectView.paint = new Paint(1);
        gradientRoundRectView.paint.setStyle(Paint.Style.FILL);
        gradientRoundRectView.lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d);
        gradientRoundRectView.lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0d);
        // The view's own fields are filled in directly before the setters below apply the final
        // size, offset, radius and colors.
        gradientRoundRectView.setMode(2);
        CommonNavigator pageConfig = this.pageConfig;
        // Width and height are both requested as 6dp, with a 3dp round radius below: half of each
        // side.
        gradientRoundRectView.setLineWidth(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(pageConfig.getContext(), 6));
        gradientRoundRectView.setLineHeight(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(pageConfig.getContext(), 6));
        // A zero offset keeps the shape at the view's base position.
        gradientRoundRectView.setYOffset(0.0f);
        gradientRoundRectView.setRoundRadius(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(pageConfig.getContext(), 3));
        // Both gradient ends get the same color, so the fill comes out as a single solid primary
        // blue.
        gradientRoundRectView.setGradientColors(com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.primaryBlue), com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.primaryBlue));
        return gradientRoundRectView;
    }

    @Override
    public BadgePagerTitleView getTitleView(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
        // Every tab gets 10 of horizontal padding except position 3, which gets 26. The value goes
        // to the ScaleTransitionTitleView constructor.
        int horizontalPadding = 10;
        if (position == 3) {
            horizontalPadding = 26;
        }
        ScaleTransitionTitleView titleView = new ScaleTransitionTitleView(context, horizontalPadding);
        // The position indexes the list directly, so a position outside it throws
        // IndexOutOfBoundsException.
        titleView.setText((CharSequence) this.items.get(position));
        titleView.setTextSize(16.0f);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.color_999999));
        titleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(ColorRes.black));
        // The handler is built per tab with its own position, so each title knows which tab it
        // stands for when tapped.
        ViewExtensionsKt.setDebouncedClickListener(titleView, new IndicatorTitleClick(this.pageConfig, position, this.activity));
        badgeView.setInnerPagerTitleView(titleView);
        // With auto-cancel off, a badge placed on this tab stays after the tab is selected.
        badgeView.setAutoCancelBadge(false);
        return badgeView;
    }
}
