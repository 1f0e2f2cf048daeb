/*
 * Writes size as text into must_size_tv, doing nothing if that view is absent.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.widget.TextView
import com.zenrafen.exquisite.camera.ViewIds

internal fun CaptureFragment.updateMustSizeText(size: Int) {
    binding.root.findViewById<TextView>(ViewIds.must_size_tv)?.text = size.toString()
}
