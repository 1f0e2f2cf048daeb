/*
 * Lays out one month as a seven-column grid. A fixed pool of day cells and divider views is
 * created once in the constructor, and each layout pass rebinds every cell to a fresh DayEntity
 * before positioning it. onMeasure sets cellWidth and cellHeight from the parent width and the
 * first cell, and onLayout relies on them. Layout also reads offset, dayCount, todayIndex and
 * month, which must be set beforehand; it works out each cell's status and colours and places a
 * divider under each week row. Clicks on in-month cells go through DayClickListener to
 * dayClickListener.
 */
package app.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.amap.api.col._3nl.hb;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;
import com.github.gzuliyujiang.calendarpicker.core.MonthEntity;

/**
 * 每月的布局View。
 */
public final class MonthView extends ViewGroup {

	// 月份第一天之前空出的格子数
	public int offset = 0;

	// 天的数量
	public int dayCount = 0;

	// 每天子View 的宽度
	public int cellWidth = 0;

	// 每天子View 的高度
	public int cellHeight = 0;

    // 点击一天时的监听器
	public OnDayInMonthClickListener dayClickListener;

	// 当前月份数据
	public MonthEntity month;

	// 日历配色
	public ColorScheme colorScheme = new ColorScheme();

	// 天的子布局
	public final DayCell[] dayCells = new DayCell[MonthEntity.MAX_DAYS_OF_MONTH];

    // 分割线布局器：每行结束后放置一条分割线
	public final DividerLayout dividerLayout;

	// 分割线
	public final View[] lineViews = new View[MonthEntity.MAX_HORIZONTAL_LINES];

	// 分割线高度
	public final int lineHeight;

	// 今天在本月中的索引，-1 表示今天不在本月
	public int todayIndex = -1;

	public MonthView(final Context context) {
		super(context);
		final var cells = this.dayCells;

		// 初始化子布局
		final var cellCount = cells.length;

		// Cells for the maximum month length are built up front and added as children, so layout
		// only rebinds and repositions existing views.
		for (var h = 0; h < cellCount; ++h) {
			final var cell = new DayCell(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
			// Vertical padding is 3dp converted to pixels and truncated; at density 2.0 that is 6
			// pixels.
			final int padding = (int) (cell.getResources().getDisplayMetrics().density * 3.0F);
			cell.setPadding(0, padding, 0, padding);
			cell.valueView = new TextView(context);
			cell.valueView.setGravity(17);
			cell.valueView.setTextSize(15.0F);
			cell.addView(cell.valueView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.descView = new TextView(context);
			cell.descView.setGravity(17);
			cell.descView.setTextSize(12.0F);
			cell.addView(cell.descView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			cells[h] = cell;
			this.addView(cell);
		}

		// 初始化分割线
		lineHeight = (int) (getResources().getDisplayMetrics().density * 0.5F);
		final var lineViews = this.lineViews;
        var lineIndex = 0;
		var lineCount = lineViews.length;

		// Divider views are added after all the cells, so they follow the cells in child order.
		for (; lineIndex < lineCount; ++lineIndex) {
			var line = new View(this.getContext());
			this.addView(line);
			lineViews[lineIndex] = line;
		}
		this.dividerLayout = new DividerLayout(lineViews);
	}

	public MonthEntity getValue() {
		return this.month;
	}

	@Override
	public final void onLayout(final boolean changed,
                                  final int left, final int top, final int right, final int bottom) {
		// Without a month nothing is positioned; onMeasure likewise reports zero height.
		if (this.getValue() == null) {
			return;
		}

		// The divider size is taken from the first line view as measured in onMeasure, which gives
		// it the parent width and lineHeight.
		this.dividerLayout.dividerIndex = 0;
		this.dividerLayout.dividerWidth = this.lineViews[0].getMeasuredWidth();
		this.dividerLayout.dividerHeight = this.lineViews[0].getMeasuredHeight();
		// 第一行前面空出的宽度
		int cellLeft = 0;
		// The first row starts offset cells in; offset 3 with cellWidth 100 puts the first day at
		// x = 300.
		for (var n = 0; n < this.offset; ++n) {
			cellLeft += this.cellWidth;
		}

		int cellBottom = this.cellHeight;
		final DayRange valid = hb.s(this.month.date(), this.month.valid());
		final DayRange select = this.month.select();
		final DayRange selected;
		// A selection counts only when both of its bounds are set; otherwise selected stays null
		// and no cell is marked selected.
		if (select.firstValue != null && select.lastValue != null) {
			selected = hb.s(this.month.date(), this.month.select());
		} else {
			selected = null;
		}

		// 当前格子在一周中的序号（从 1 开始计数）
		int position = this.offset + 1;
		int cellTop = 0;
		boolean previousRowEnd = false;

		for (var index = 0; index < this.dayCells.length; ++index) {
			// position counts the leading blanks too, so a row ends on each multiple of seven;
			// with offset 3, index 3 has position 7 and ends the first row.
			final boolean rowEnd = position % MonthEntity.WEEK_DAYS == 0;
			String desc = "";
			DayEntity dayEntity;

			if (index < this.dayCount) {
				final boolean isToday = index == this.todayIndex;
				if (isToday) {
					desc = MonthEntity.STR_TODAY;
				} else {
					this.month.festivalProvider();
				}
				final DayEntity obtained = DayEntity.obtain(0, index, desc);
				// 每行的首尾两天强调显示
				final DayEntity withValueStatus = obtained.valueStatus(!previousRowEnd && !rowEnd ? 0 : 6);
				// The value gets status 6 when this cell ends a row or directly follows one that
				// did; the description gets 6 only for today.
				dayEntity = withValueStatus.descStatus(isToday ? 6 : 0);

				// Cells outside the valid value range get status 1 for the cell, the value and the
				// description.
				if (index >= ((Integer) valid.firstValue).intValue()
						&& index <= ((Integer) valid.lastValue).intValue()) {
					if (selected != null
							&& index >= ((Integer) selected.firstValue).intValue()
							&& index <= ((Integer) selected.lastValue).intValue()) {
						// The cell at selected.firstIndex gets status 3, or 4 in single mode, with
						// the first note; the one at lastIndex gets 5 with the last note; other
						// selected cells get 2.
						if (index == selected.firstIndex) {
							if (this.month.singleMode()) {
								dayEntity
										.status(4)
										.note((String) this.month.note().firstValue);
							} else {
								dayEntity
										.status(3)
										.note((String) this.month.note().firstValue);
							}
						} else if (index == selected.lastIndex) {
							dayEntity
									.status(5)
									.note((String) this.month.note().lastValue);
						} else {
							dayEntity.status(2);
							dayEntity.valueStatus(2);
							dayEntity.descStatus(2);
						}
					}
				} else {
					dayEntity.status(1).valueStatus(1).descStatus(1);
				}
				this.dayCells[index].setOnClickListener(new DayClickListener(this, 0));
			} else {
				// Padding cells past dayCount are bound to obtain(1, -1, "") and lose any click
				// listener left from an earlier pass.
				dayEntity = DayEntity.obtain(1, -1, "");
				this.dayCells[index].setOnClickListener(null);
			}

			// 把数据绑定到格子上
			final DayCell cell = this.dayCells[index];
			final ColorScheme scheme = this.colorScheme;
			// The previous entity is recycled before it is replaced, so an entity taken from a
			// cell should not be used after the next layout pass.
			if (cell.getValue() != null) {
				cell.getValue().recycle();
			}
			cell.entity = dayEntity;
			cell.valueView.setText(dayEntity.value());
			DayCell.applyTextColor(cell.valueView, dayEntity.valueStatus(), scheme);
			cell.descView.setText(dayEntity.desc());
			DayCell.applyTextColor(cell.descView, dayEntity.descStatus(), scheme);
			// The overall status then overrides the per-field colours: 1 forces the invalid value
			// colour and disables the cell, 2 uses the select background at alpha 200, and 3 to 5
			// show the note instead of the description in select colours.
			switch (dayEntity.status()) {
				case 0:
				case 6:
					cell.setBackgroundColor(scheme.dayNormalBackgroundColor());
					cell.setEnabled(true);
					break;
				case 1:
					cell.valueView.setTextColor(scheme.dayInvalidTextColor());
					cell.setBackgroundColor(scheme.dayInvalidBackgroundColor());
					cell.setEnabled(false);
					break;
				case 2:
					cell.setBackgroundColor(ColorUtils.setAlphaComponent(scheme.daySelectBackgroundColor(), 200));
					cell.setEnabled(true);
					break;
				case 3:
				case 4:
				case 5:
					cell.valueView.setTextColor(scheme.daySelectTextColor());
					cell.descView.setTextColor(scheme.daySelectTextColor());
					cell.descView.setText(dayEntity.note());
					cell.setBackgroundColor(scheme.daySelectBackgroundColor());
					break;
				default:
					break;
			}

			// With cellWidth 154, the third cell of a row spans x 308 to 462.
			this.dayCells[index].layout(cellLeft, cellTop, this.cellWidth + cellLeft, cellBottom);

			if (rowEnd) {
				// 换行，并在行下方放置分割线
				cellTop += this.cellHeight;
				final var divider = this.dividerLayout;
				final int dividerIndex = divider.dividerIndex;
				final View[] dividers = divider.dividers;
				// dividerIndex grows here and is reset at the start of each layout pass. Once it
				// reaches the array length, rows stack with no line between them.
				if (dividerIndex < dividers.length) {
					final int lineBottom = divider.dividerHeight + cellTop;
					dividers[dividerIndex].layout(0, cellTop, divider.dividerWidth, lineBottom);
					divider.dividerIndex++;
					cellTop = lineBottom;
				}
				// The next row's bottom follows the new top, which already includes the divider
				// height when one was placed.
				cellBottom = this.cellHeight + cellTop;
				cellLeft = 0;
			} else {
				cellLeft += this.cellWidth;
			}

			++position;
			previousRowEnd = rowEnd;
		}

		// 最后一行下方的分割线
		final var divider = this.dividerLayout;
		// The final line sits one cell height below the current cellTop, under whichever row the
		// loop was filling when it ended; it is skipped once every divider view has been used.
		final int lineTop = cellTop + this.cellHeight;
		final int dividerIndex = divider.dividerIndex;
		final View[] dividers = divider.dividers;
		if (dividerIndex < dividers.length) {
			final int lineBottom = divider.dividerHeight + lineTop;
			dividers[dividerIndex].layout(0, lineTop, divider.dividerWidth, lineBottom);
			divider.dividerIndex++;
		}
	}

	@Override
	public final void onMeasure(final int widthMeasureSpec,
                                   final int heightMeasureSpec) {
		if (this.getValue() == null) {
			// Without a month the view takes the full offered width and zero height.
			this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
			return;
		}
		final var widthSize = MeasureSpec.getSize(widthMeasureSpec);
		final var dayCells = this.dayCells;
		// Measuring the first cell gives the natural cell height used for every row. Rows are
		// (offset + dayCount) / 7 rounded up: offset 5 with 31 days gives 36 slots, so 6 rows and
		// a height of 6 × (cell height + lineHeight).
		dayCells[0].measure(widthMeasureSpec, heightMeasureSpec);

		// 行数=（起始空格数 + 总天数）/ 7，有余数时再加一行
		final var rowCount = (offset + dayCount)
				/ MonthEntity.WEEK_DAYS + (
				(offset + dayCount)
						% MonthEntity.WEEK_DAYS != 0 ? 1 : 0);
		// 控制高度：行数 X (单元格高度 + 分割线高度)
		this.setMeasuredDimension(widthSize,
				rowCount * lineHeight + dayCells[0].getMeasuredHeight() * rowCount);

        // 每 CellView 的宽度：父布局宽度 / 7
		this.cellWidth = widthSize / MonthEntity.WEEK_DAYS;

		this.cellHeight = dayCells[0].getMeasuredHeight();

		// Every cell, padding ones included, is forced to exactly cellWidth by cellHeight; integer
		// division drops the remainder, so a width of 1080 gives 154-pixel cells with 2 pixels
		// unused.
		final var cellWidthSpec = MeasureSpec
				.makeMeasureSpec(this.cellWidth, MeasureSpec.EXACTLY);
		final var cellHeightSpec = MeasureSpec
				.makeMeasureSpec(this.cellHeight, MeasureSpec.EXACTLY);

		for (final DayCell cell : dayCells) {
			cell.measure(cellWidthSpec, cellHeightSpec);
		}

		final var lineViews = this.lineViews;

		for (final View line : lineViews) {
			// Each divider is measured exactly lineHeight tall, which is 0.5dp truncated: 0 pixels
			// at density 1.0 and 1 pixel at density 3.0.
			line.measure(widthMeasureSpec, MeasureSpec
							.makeMeasureSpec(this.lineHeight, MeasureSpec.EXACTLY));
		}
	}

	/**
	 * The listener is read at click time, so it can be set or replaced after layout.
	 */
	public void setOnDayInMonthClickListener(final OnDayInMonthClickListener onDayInMonthClickListener) {
		this.dayClickListener = onDayInMonthClickListener;
	}
}
