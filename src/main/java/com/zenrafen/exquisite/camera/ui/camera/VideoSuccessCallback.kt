/*
 * Callback that receives the finished video's Uri, closes a showing progress dialog and shows a
 * fixed success tip.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class VideoSuccessCallback(private val fragment: CaptureFragment) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // The dialog and tip calls run on the main dispatcher whatever thread calls this, and stop
        // with the view's lifecycle.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (fragment.progressDialog?.isShowing == true) {
                fragment.progressDialog?.dismiss()
            }
            ToastUtils.showTipFromFragment(fragment, "水印视频写入成功")
        }
    }
}
