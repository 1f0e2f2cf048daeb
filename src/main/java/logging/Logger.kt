package logging

import android.util.Log

/** The app's log line: priority as in android.util.Log, tag defaulting to "Logger". */
object Logger {
    @JvmStatic
    fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag ?: "Logger", message)
    }
}
