/*
 * Holds a MonthView and a title TextView for a RecyclerView row; both fields stay null until
 * assigned.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MonthViewHolder extends RecyclerView.ViewHolder {

	public MonthView monthView;
	public TextView titleView;

	public MonthViewHolder(View view) {
		super(view);
	}
}
