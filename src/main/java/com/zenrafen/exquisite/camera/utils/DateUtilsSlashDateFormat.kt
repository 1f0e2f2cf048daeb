/*
 * Each call builds a new slash-separated year/month/day SimpleDateFormat, using Locale.CHINA.
 */
package com.zenrafen.exquisite.camera.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtilsSlashDateFormat : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
}
