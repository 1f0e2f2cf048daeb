package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/**
 * Stand-in for AndroidPicker's DateWheelLayout (not served): keeps the settings that Android's
 * date picker dialog can honour, the range and the default date, for DatePicker to hand on. The
 * wheels' looks (date mode, label formatter, curtain, centre indicator, colours, text size) and the
 * reset on linkage have no counterpart there and are accepted and ignored; the dialog always picks
 * year, month and day.
 */
public class DateWheelLayout {
    private DateEntity startValue;
    private DateEntity endValue;
    private DateEntity defaultValue;

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.defaultValue = defaultValue;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public DateEntity getDefaultValue() {
        return defaultValue;
    }

    public void setDateMode(int dateMode) {
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
    }

    public void setCurtainColor(int curtainColor) {
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
    }

    public void setIndicatorColor(int indicatorColor) {
    }

    public void setIndicatorSize(float indicatorSize) {
    }

    public void setTextColor(int textColor) {
    }

    public void setTextSize(float textSize) {
    }

    public void setSelectedTextColor(int selectedTextColor) {
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }
}
