package com.zenrafen.exquisite.camera.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.text.Regex;

public abstract class DateUtils {

    public static final kotlin.Lazy notSameYearDateFormat$delegate = kotlin.LazyKt.lazy(DateUtilsNotSameYearDateFormat.INSTANCE);

    public static final kotlin.Lazy sameYearDateFormat$delegate;

    static {
        // The other formats are still set up lazily, but their holders are not kept
        kotlin.LazyKt.lazy(DateUtilsCommentDateFormat.INSTANCE);
        sameYearDateFormat$delegate = kotlin.LazyKt.lazy(DateUtilsSameYearDateFormat.INSTANCE);
        kotlin.LazyKt.lazy(DateUtilsDateFormat.INSTANCE);
        kotlin.LazyKt.lazy(DateUtilsDateFormat2.INSTANCE);
        kotlin.LazyKt.lazy(DateUtilsChatDateFormat.INSTANCE);
    }

    /**
     * Each call builds its own SimpleDateFormat, so no formatter instance is shared between
     * threads. Digits and separators follow the device's default locale.
     */
    public static final String formatDateTime(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    public static final String formatDate(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(time)));
    }

    public static final String formatTime(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static final String formatDateWithWeek(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd EEE", Locale.getDefault()).format(new Date(time)));
    }

    public static final String formatDateTimeWithWeek(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd EEE HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    /**
     * Fields 1 and 6 are YEAR and DAY_OF_YEAR. For example, a time on day 100 with today on day
     * 106 gives 6 and passes, but day 107 gives 7 and fails. A time from an earlier year never
     * passes.
     */
    public static final boolean isWithinWeek(long time) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int year = instance.get(1);
        int dayOfYear = instance.get(6);
        instance.setTimeInMillis(System.currentTimeMillis());
        return instance.get(1) == year && instance.get(6) - dayOfYear < 7;
    }

    /**
     * The pattern is one literal character, so every occurrence is replaced. The replacement has
     * no '$' or backslash, so it is inserted unchanged.
     */
    public static final String localizeWeekday(String str) {
        return new Regex("\u5468").replace(str, "\u661f\u671f");
    }
}
