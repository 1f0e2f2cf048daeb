package ui.clicks;

import android.os.SystemClock;
import android.view.View;

import com.qmuiteam.qmui.R;

import kotlin.jvm.functions.Function1;

/**
 * description: 防抖点击监听器。
 *
 * @param delayMillis 防抖时长（毫秒）。
 * @param block 点击回调。
 */
public final class ThrottledClickListener implements View.OnClickListener {

	public ThrottledClickListener(long delayMillis, Function1 block) {
		super();
		this.delayMillis = delayMillis;
		this.block = block;
	}

	/** 防抖时长（毫秒）。 */
	public final long delayMillis;

	/** 点击回调。 */
	public final Function1 block;

	// region 覆写 OnClickListener——onClick

	/**
	 * 点击事件处理，执行防抖回调。
	 *
	 * @param v 被点击的视图。
	 */
	@Override
	public void onClick(View v) {

		// 当前时间戳。
		final var currentTimestamp = SystemClock.uptimeMillis();

		// 上次点击时间戳。
		final Long previousTimestamp;
		{
			// The last accepted click time lives in the view's tag, so throttling is per view, and
			// a non-Long tag counts as no previous click. Only accepted clicks update it: with
			// delay 500 and last 1000, a tap at 1500 is dropped and one at 1501 runs.
			final var value = v.getTag(R.id.qmui_click_timestamp);
			previousTimestamp = value instanceof Long ? (Long) value : null;
		}

		// 判断是否满足间隔要求。
		if (currentTimestamp - (previousTimestamp == null ? 0L : previousTimestamp) > delayMillis) {

			// 设置点击时间戳。
			v.setTag(R.id.qmui_click_timestamp, currentTimestamp);

			// 执行点击回调。
			block.invoke(v);
		}
	}
	// endregion
}
