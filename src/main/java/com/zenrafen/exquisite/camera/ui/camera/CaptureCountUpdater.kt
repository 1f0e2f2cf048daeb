/*
 * Keeps the bottom bar, count label and both capture adapters in step with the capture counter. A
 * zero count shows the album and local buttons and hides the capture strip. Any other count shows
 * the redo button and either drops the last path or appends captureState.lastSavedPath, depending
 * on the adapter size. Both paths shift captureAdapter2.maxPosition by one and rebind all its
 * rows.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CaptureFragment.updateCaptureCount(count: Int) {
    if (count == 0) {
        binding.bottomMenu.binding.btnAlbum.isVisible = true
        binding.bottomMenu.binding.btnLocal.isVisible = true
        binding.bottomMenu.binding.btnRedo.isVisible = false
        binding.captureBottom.isVisible = false
        binding.tvCaptureCount.text = "已拍0张"
        // Drop any photos still held so the strip matches the empty count
        clearCaptureStrips()
    } else {
        // isInvisible keeps these buttons' layout space, unlike the isVisible = false used for
        // redo.
        binding.bottomMenu.binding.btnAlbum.isInvisible = true
        binding.bottomMenu.binding.btnLocal.isInvisible = true
        binding.bottomMenu.binding.btnRedo.isVisible = true
        binding.captureBottom.isVisible = true
        // itemCount - 1 is read as the shown shot count, so with itemCount 4, a counter of 2
        // removes while 3 or 4 appends.
        if (count < adapterHolder.captureAdapter.itemCount - 1) {
            // The count went down: drop the last photo
            val adapterHolder = this.adapterHolder
            val captureAdapter = adapterHolder.captureAdapter
            val paths = captureAdapter.items
            paths.removeAt(paths.size - 1)
            captureAdapter.notifyItemRemoved(paths.size)
            val captureAdapter2 = adapterHolder.captureAdapter2
            captureAdapter2.maxPosition--
            captureAdapter2.notifyItemRangeChanged(0, captureAdapter2.itemCount)
            binding.tvCaptureCount.text = "已拍${count}张"
        } else {
            val adapterHolder = this.adapterHolder
            val path = captureState.lastSavedPath
            val captureAdapter = adapterHolder.captureAdapter
            val paths = captureAdapter.items
            paths.add(path)
            captureAdapter.notifyItemRangeInserted(paths.size, 1)
            val captureAdapter2 = adapterHolder.captureAdapter2
            captureAdapter2.maxPosition++
            captureAdapter2.notifyItemRangeChanged(0, captureAdapter2.itemCount)
            // The label comes from the adapter after appending, not from count.
            val shotCount = captureAdapter.itemCount - 1
            binding.tvCaptureCount.text = "已拍${shotCount}张"
            // All required photos are taken
            if (shotCount == cameraViewModel.mustSize.value) {
                // Saving runs on the IO dispatcher in the fragment's lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) { saveLianAfterDelay() }
            }
        }
    }
}
