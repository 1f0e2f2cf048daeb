/*
 * Collects starred places only while the fragment is STARTED, stopping below that state and
 * starting again on return.
 */
package com.zenrafen.exquisite.camera.ui.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SelectPlaceFragment.collectFlow() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlowScope(this@collectFlow)
    }
}
