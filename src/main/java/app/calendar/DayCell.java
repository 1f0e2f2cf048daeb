/*
 * A vertical calendar cell holding a value label and a description label, plus the DayEntity
 * currently bound to it. MonthView fills these fields during layout, and the static helper maps a
 * numeric status to one of the scheme's text colours.
 */
package app.calendar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;

/**
 * 一天中的每日子布局。
 */
public final class DayCell extends LinearLayout {

	/**
	 * 按状态设置文字颜色。
	 */
	public static void applyTextColor(final TextView textView,
                          final int n, final ColorScheme colorScheme) {
		// Codes 2 through 5 share the select colour; a code outside 0 to 6 leaves the view's
		// current colour unchanged.
		switch (n) {
			case 0: {
				textView.setTextColor(colorScheme.dayNormalTextColor());
				break;
			}
			case 1: {
				textView.setTextColor(colorScheme.dayInvalidTextColor());
				break;
			}
			case 2:
			case 3:
			case 4:
			case 5: {
				textView.setTextColor(colorScheme.daySelectTextColor());
				break;
			}
			case 6: {
				textView.setTextColor(colorScheme.dayStressTextColor());
				break;
			}
		}
	}

	public DayEntity entity;
	public TextView valueView;
	public TextView descView;

    public DayCell(final Context context) {
        super(context);
    }

	public final DayEntity getValue() {
		return this.entity;
	}
}
