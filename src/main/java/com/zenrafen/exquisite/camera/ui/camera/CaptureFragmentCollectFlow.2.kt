package com.zenrafen.exquisite.camera.ui.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collection restarts on every resume and is cancelled when the fragment drops below RESUMED, so
 * nothing is collected while paused.
 */
internal suspend fun CaptureFragment.collectFlowWhenResumed() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) { collectFlowLambda() }
}
