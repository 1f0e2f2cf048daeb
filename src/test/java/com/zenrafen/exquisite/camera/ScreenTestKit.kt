package com.zenrafen.exquisite.camera

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the screen tests share: the looper clock, waiting for background work, and a screen's texts.

fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun waitFor(what: String, ok: () -> Boolean) {
    for (i in 0 until 100) {
        if (ok()) return
        Thread.sleep(50); idle(50)
    }
    assertTrue(what, ok())
}

/** Every text under [view], laid out at a phone's width first. */
fun texts(view: View): List<String> {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, view.measuredHeight)
    return allTexts(view)
}

fun allTexts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
    else if (view is TextView) listOf(view.text.toString()) else emptyList()
