package com.zenrafen.exquisite.camera.ui.camera

/**
 * Told by OrientationListener when the device turns to another quarter. The rotation is one of
 * the Surface.ROTATION_* constants.
 */
interface OrientationCallback {
    fun onOrientationChanged(rotation: Int)
}
