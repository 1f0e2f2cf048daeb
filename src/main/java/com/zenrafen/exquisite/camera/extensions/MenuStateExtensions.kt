package com.zenrafen.exquisite.camera.extensions

import android.view.View
import android.widget.TextView
import com.zenrafen.exquisite.camera.R

/**
 * A disabled view is dimmed to 40% and takes no clicks, so the menu shows at once which buttons
 * are off (the bottom menu's buttons while a video records).
 */
fun View.setEnabledWithAlpha(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.4f
}

/**
 * As setEnabledWithAlpha, but the view fades in or out over 200 ms and is fully transparent while
 * disabled.
 */
fun View.setEnabledWithAnimation(enabled: Boolean) {
    isEnabled = enabled
    animate().alpha(if (enabled) 1f else 0f).setDuration(200L).start()
}

/**
 * The selected label is drawn in the highlight yellow and the others in white, the colours the
 * zoom labels start with in layout_right_menu.
 */
fun TextView.setTextSelected(selected: Boolean) {
    isSelected = selected
    setTextColor(context.getColor(if (selected) R.color.highlightYellow else R.color.white))
}
