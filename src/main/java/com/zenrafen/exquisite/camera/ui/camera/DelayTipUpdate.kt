/*
 * Shows the delay text for a positive delay and starts showDelayTip on Main; zero or negative
 * delays do nothing.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal fun CaptureFragment.updateDelayTip(it: Int) {
    if (it > 0) {
        // For example, 3500 gives time 3 and counter 4.
        val time = it / 1000
        binding.textDelay.visibility = View.VISIBLE
        val delay = Ref.IntRef()
        delay.element = time + 1
        lifecycleScope.launch(Dispatchers.Main) {
            showDelayTip(time, delay)
        }
    }
}
