package com.zenrafen.exquisite.camera.ui.camera

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Updates the delay tip once per second for `time` seconds, then hides it on the main thread.
internal suspend fun CaptureFragment.showDelayTip(time: Int, tip: Ref.IntRef) {
    // With time zero or negative the loop never runs and the tip is hidden at once.
    for (s in 0 until time) {
        // View updates are switched to the main thread; the one-second wait between them is not.
        withContext(Dispatchers.Main) { tickDelayTip(tip) }
        delay(1000)
    }
    withContext(Dispatchers.Main) { clearDelayTip() }
}
