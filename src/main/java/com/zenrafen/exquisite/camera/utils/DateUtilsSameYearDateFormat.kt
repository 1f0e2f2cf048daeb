/*
 * Each call builds a new SimpleDateFormat showing only month and day, with no year.
 */
package com.zenrafen.exquisite.camera.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtilsSameYearDateFormat : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("MM/dd", Locale.CHINA)
}
