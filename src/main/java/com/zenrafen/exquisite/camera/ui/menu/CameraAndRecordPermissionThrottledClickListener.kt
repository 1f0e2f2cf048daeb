/*
 * Passes every invoke on, unchanged, to the wrapped View callback.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.view.View

class CameraAndRecordPermissionThrottledClickListener(
    private val block: (View) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        block(it)
    }
}
