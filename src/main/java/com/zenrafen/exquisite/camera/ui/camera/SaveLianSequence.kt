/*
 * Saves the stitched capture after a short pause: it turns the capture scroll view into a bitmap
 * and writes it as a JPEG. It then scans the file, resets capture and refreshes the album.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * 延迟执行保存拼图操作
 */
suspend fun CaptureFragment.saveLianAfterDelay() {
    delay(100)
    adapterHolder.captureBitmap(binding.scrollCapture) { bitmap ->
        handleDelayedSave(bitmap as Bitmap)
    }
}

/**
 * 保存Bitmap到文件并刷新UI
 */
private fun CaptureFragment.handleDelayedSave(bitmap: Bitmap) {
    // The file name is the current time in milliseconds, placed inside the directory that
    // ensureImagesDir returns.
    val filePath = FileUtils.ensureImagesDir() + File.separator + System.currentTimeMillis() + ".jpg"
    val saved = FileUtils.saveBitmapAsJpg(bitmap, File(filePath))
    // If the write fails, nothing else happens: no scan, no reset and no tip.
    if (saved) {
        FileUtils.scanFile(requireContext(), filePath)
        // UI steps go to the main thread on the view lifecycle scope because this code can run off
        // the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            cancelCapture()
            albumViewModel.incrementRefreshCounter()
            ToastUtils.showTip(
                requireActivity(),
                "保存成功,请去相册查看", 0,
                2000L, null
            )
        }
    }
}
