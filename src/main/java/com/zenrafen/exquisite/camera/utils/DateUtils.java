/*
 * Formats millisecond timestamps as date and time strings in the device's default locale, and most
 * results pass through localizeWeekday. It also tests whether a time falls within the last seven
 * days. Class init creates six Lazy holders, but only two are kept as fields, so only those two
 * can ever be read.
 */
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
        kotlin.LazyKt.lazy(DateUtilsSlashDateFormat.INSTANCE);
        kotlin.LazyKt.lazy(DateUtilsChatDateFormat.INSTANCE);
    }

    public static final String formatDateTime(long time) {
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads.
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    public static final String formatDate(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(time)));
    }

    public static final String formatTime(long time) {
        // There is no localizeWeekday pass here because this pattern has no weekday field.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public static final String formatDateWithWeek(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd EEE", Locale.getDefault()).format(new Date(time)));
    }

    public static final String formatDateTimeWithWeek(long time) {
        return localizeWeekday(new SimpleDateFormat("yyyy/MM/dd EEE HH:mm", Locale.getDefault()).format(new Date(time)));
    }

    /**
     * Less than 7 × 24 hours before now, the window whose days left the trash tiles show
     * (ItemMediaViewHolder), also across a new year.
     */
    public static final boolean isWithinWeek(long time) {
        // A time exactly 7 × 86400000 ms ago gives false, and one millisecond more recent gives
        // true. A future time gives a negative difference and so true.
        return System.currentTimeMillis() - time < 7 * 86400000L;
    }

    public static final String localizeWeekday(String str) {
        // Regex.replace swaps every match for the replacement. The pattern holds no regex
        // metacharacters, so it matches literally.
        return new Regex("\u5468").replace(str, "\u661f\u671f");
    }
}
