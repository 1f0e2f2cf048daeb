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
        // Degrees turn the other way from Surface rotations: a device turned 90° clockwise
        // (270 here) shows its content at ROTATION_90.
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        if (rotation != lastRotation) {
            lastRotation = rotation
            callback.onOrientationChanged(rotation)
        }
    }
}
