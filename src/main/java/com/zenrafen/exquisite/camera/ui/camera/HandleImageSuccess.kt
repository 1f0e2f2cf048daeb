package com.zenrafen.exquisite.camera.ui.camera

import android.content.Intent
import com.zenrafen.exquisite.camera.extensions.FileUtils

fun handleImageSuccess(fragment: CaptureFragment, file: String) {
    // Either open the editor for the new image or rescan the images folder and reload the album.
    if (fragment.cameraViewModel.editAfterCapture.state.value as Boolean) {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, SaveActivity::class.java).apply {
            putExtra("editPath", file)
        })
    } else {
        // Rescans the whole images folder; the album reloads only after the scan callback, so it
        // sees the new image.
        FileUtils.scanFileWithCallback(
            fragment.requireContext(),
            FileUtils.ensureImagesDir()
        ) {
            fragment.albumViewModel.incrementRefreshCounter()
        }
    }
}
