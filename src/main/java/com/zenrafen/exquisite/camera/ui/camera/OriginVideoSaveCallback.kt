/*
 * Receives the captured overlay bitmap, shows it in waterShow, then starts the video export on an
 * IO coroutine in the camera view model's scope. The job is kept in cameraController.exportJob.
 * The trailing lambda turns the overlay path it is given into an ExportCallback for captureState.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.zenrafen.exquisite.camera.steganography.ExportCallback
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
                val context = requireContext()
                // scaleX is read before launch, on the calling thread, so the export uses the
                // value from capture time.
                val scaleX = waterHelper.scaleX

                @Suppress("OPT_IN_USAGE")
                cameraController.exportJob = viewModelScope.launch(Dispatchers.IO) {
                    // The marker (this screen) hears of progress and the result through
                    // ExportCallback, which also deletes the raw recording and the overlay PNG.
                    saveOriginVideo(context, inputPath, outputPath, image, scaleX) { overlayPath ->
                        ExportCallback(captureState, outputPath, overlayPath, context, inputPath, overlayPath)
                    }
                }
            }
        }
    }
}
