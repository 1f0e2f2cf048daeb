/*
 * Shows the failure message as a tip and leaves the progress dialog alone.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.ToastUtils

fun showVideoFailureTip(fragment: CaptureFragment, message: String) {
    ToastUtils.showTipFromFragment(fragment, message)
}
