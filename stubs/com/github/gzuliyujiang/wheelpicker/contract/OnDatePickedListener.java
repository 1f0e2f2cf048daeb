package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Stand-in for AndroidPicker's OnDatePickedListener (not served): told the picked date, month and
 * day counted from 1.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
