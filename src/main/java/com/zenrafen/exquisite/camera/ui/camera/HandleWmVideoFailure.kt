/*
 * Closes the progress dialog if it is showing, then shows the failure message as a tip.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.extensions.ToastUtils

fun handleWmVideoFailure(fragment: CaptureFragment, message: String) {
    if (fragment.progressDialog?.isShowing == true) {
        fragment.progressDialog?.dismiss()
    }
    ToastUtils.showTipFromFragment(fragment, message)
}
