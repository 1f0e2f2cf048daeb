/*
 * Each call builds a new SimpleDateFormat for month/day with 24-hour time, using Locale.CHINA.
 */
package com.zenrafen.exquisite.camera.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtilsCommentDateFormat : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
}
