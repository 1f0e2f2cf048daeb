/*
 * Lowers the caller's shared countdown value by one and shows it, so 3 becomes 2.
 */
package com.zenrafen.exquisite.camera.ui.camera

import kotlin.jvm.internal.Ref

fun CaptureFragment.tickDelayTip(tip: Ref.IntRef) {
    tip.element--
    binding.textDelay.text = tip.element.toString()
}
