/*
 * Each call builds a new SimpleDateFormat with full year, month, day and 24-hour time.
 */
package com.zenrafen.exquisite.camera.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtilsNotSameYearDateFormat : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
}
