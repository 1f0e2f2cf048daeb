/*
 * Waits dismissDelay milliseconds without blocking, then dismisses the dialog. Cancelling the
 * coroutine during the wait skips the dismiss.
 */
package com.zenrafen.exquisite.camera.extensions

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay

suspend fun dismissToastAfter(dismissDelay: Long, dialog: QMUITipDialog) {
    delay(dismissDelay)
    dialog.dismiss()
}
