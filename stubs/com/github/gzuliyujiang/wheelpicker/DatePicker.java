package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Stand-in for AndroidPicker's wheel DatePicker dialog (not served): show() opens Android's
 * DatePickerDialog instead, limited to the wheel layout's range (if set), opening on its default
 * date (today if none), and hands the picked date to the listener with the month counted from 1.
 * The theme is not handed on: the app's sheet theme has a transparent, full-screen window meant for
 * the wheel layout, under which Android's picker would have no background.
 */
public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity, int themeResId) {
        this.activity = activity;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void show() {
        DateEntity selected = wheelLayout.getDefaultValue() != null ? wheelLayout.getDefaultValue() : DateEntity.today();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(year, month + 1, dayOfMonth);
            }
        }, selected.getYear(), selected.getMonth() - 1, selected.getDay());
        if (wheelLayout.getStartValue() != null) {
            dialog.getDatePicker().setMinDate(wheelLayout.getStartValue().toTimeInMillis());
        }
        if (wheelLayout.getEndValue() != null) {
            dialog.getDatePicker().setMaxDate(wheelLayout.getEndValue().toTimeInMillis());
        }
        dialog.show();
    }
}
