/*
 * Calls the given block with the clicked View; it adds no other behaviour.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.view.View

class PermissionThrottledClickListener(
    private val block: (View) -> Unit
) : (View) -> Unit {
    override fun invoke(p1: View) {
        block(p1)

    }
}
