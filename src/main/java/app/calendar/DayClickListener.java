/*
 * One click handler serving two kinds of target, chosen by kind. For a day cell inside a MonthView
 * it builds a midnight date in that month from the cell's entity and passes it to the month's
 * listener. For any other kind it treats the target as a bottom sheet and cancels it when the
 * theme's windowCloseOnTouchOutside attribute allows it.
 */
package app.calendar;

import android.content.res.TypedArray;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.col._3nl.hb;
import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.Calendar;

/**
 * 日期格子与底部弹窗的点击监听
 */
public final class DayClickListener implements View.OnClickListener {

	public final KeyEvent.Callback target;
	public final int kind;

	/**
	 * @param target 目标对象
	 * @param kind   0: MonthView；其他: QMUIBottomSheet
	 */
	public DayClickListener(
			final KeyEvent.Callback target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final var month = (MonthView) this.target;
				// Clicks on views other than a DayCell, or clicks while the month has no listener,
				// are ignored.
				if (view instanceof DayCell && month.dayClickListener != null) {
					try {
						final var item = ((DayCell) view).getValue();
						final var date = item.intValue();
						final var calendar = hb.o(month.month.date());
						// The entity value plus one becomes the day of month, so a value of 4 sets
						// day 5.
						calendar.set(Calendar.DAY_OF_MONTH, date + 1);
						calendar.set(Calendar.HOUR_OF_DAY, 0);
						calendar.set(Calendar.MINUTE, 0);
						calendar.set(Calendar.SECOND, 0);
						final var dateResult = calendar.getTime();
						final var listener = (CalendarAdapter) month.dayClickListener;
						listener.a(dateResult);
					} catch (Exception i) {
						i.printStackTrace();
					}
				}
				break;
			}
			default: {
				final var dialog = (QMUIBottomSheet) this.target;

				if (dialog.f.getState() != 2
						&& dialog.a
						&& dialog.isShowing()) {
					// The theme attribute is looked up only on the first qualifying click; later
					// clicks reuse the stored result.
					if (!dialog.c) {
						TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
						dialog.b = a.getBoolean(0, true);
						a.recycle();
						dialog.c = true;
					}
					if (dialog.b) {
						dialog.cancel();
					}
				}
				break;
			}
		}
	}
}
