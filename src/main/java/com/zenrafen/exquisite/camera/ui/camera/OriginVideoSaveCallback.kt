package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OriginVideoSaveCallback(
    private val fragment: CaptureFragment,
    private val inputPath: String,
    private val outputPath: String,
) : (Bitmap) -> Unit {
    override fun invoke(image: Bitmap) {
        with(fragment) {
            binding.waterShow.setImageBitmap(image)
            cameraViewModel.apply {
                // Context and scaleX are read before switching to IO, so the background job reads
                // no fragment state.
                val context = requireContext()
                val scaleX = waterHelper.scaleX

                @Suppress("OPT_IN_USAGE")
                cameraController.exportJob = viewModelScope.launch(Dispatchers.IO) {
                    saveOriginVideo(this@apply, context, inputPath, outputPath, image, scaleX)
                }
            }
        }
    }
}
