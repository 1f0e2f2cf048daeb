/*
 * A single shared callback that does nothing when invoked.
 */
package com.zenrafen.exquisite.camera.ui.camera

internal object RecordPermissionNoOp : () -> Unit {
    override fun invoke() {
        Unit
    }
}
