/*
 * Updates the progress dialog only while it is showing, and logs each value.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.util.Log

fun showWmVideoProgress(fragment: CaptureFragment, progress: Int) {
    if (fragment.progressDialog?.isShowing == true) {
        fragment.progressDialog?.progress = progress
    }
    Log.e("FFmpegManager", "onWmVideoProgress: $progress")
}
