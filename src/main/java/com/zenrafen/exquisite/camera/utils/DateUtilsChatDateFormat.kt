/*
 * Each call returns a new 24-hour hour:minute SimpleDateFormat using Locale.CHINA.
 */
package com.zenrafen.exquisite.camera.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtilsChatDateFormat : () -> SimpleDateFormat {
    override fun invoke() = SimpleDateFormat("HH:mm", Locale.CHINA)
}
