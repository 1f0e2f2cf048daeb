package app.calendar;

import android.view.View;

/**
 * 分割线布局器：每行（一周）结束后放置一条分割线
 */
public final class DividerLayout {
	// 分割线的视图数组
	public final View[] dividers;
	// 分割线的宽度
	public int dividerWidth;
	// 分割线的高度
	public int dividerHeight;
	// 下一条待放置分割线的索引
	public int dividerIndex = 0;

	/**
	 * lineViews must be non-empty. Every divider takes the measured size of the first view; MonthView
	 * reads it again at each layout, since nothing is measured at construction time.
	 */
	public DividerLayout(final View[] lineViews) {
		super();
		this.dividers = lineViews;
		this.dividerWidth = lineViews[0].getMeasuredWidth();
		this.dividerHeight = lineViews[0].getMeasuredHeight();
	}
}
