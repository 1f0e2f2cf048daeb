package com.zenrafen.exquisite.camera.ui.camera

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

/**
 * Turns the sensor's degrees into a Surface rotation and reports only changes of quarter. Runs
 * between enable() and disable() (MainActivity's onResume and onPause).
 */
class OrientationListener(
    context: Context,
    private val callback: OrientationCallback
) : OrientationEventListener(context) {

    private var lastRotation = -1

    override fun onOrientationChanged(orientation: Int) {
        // The device lies flat: no orientation to report.
        if (orientation == ORIENTATION_UNKNOWN) return
        // The rotation names the way the device is turned: 90° (left side up) gives ROTATION_90,
        // which rotatePreview answers by turning the overlay back 90°. The capture use cases take
        // the opposite value (updateTargetRotation swaps 90 and 270).
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_90
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_270
            else -> Surface.ROTATION_0
        }
        if (rotation != lastRotation) {
            lastRotation = rotation
            callback.onOrientationChanged(rotation)
        }
    }
}
