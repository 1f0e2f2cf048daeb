/*
 * Receives the captured overlay bitmap and shows it in waterShow. It then reads the location,
 * scale and settings on the calling thread and makes a verification code. Finally it saves the
 * watermarked original photo through captureState on an IO coroutine.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OriginPhotoSaveCallback(
    private val fragment: CaptureFragment,
    private val bitmap: Bitmap,
    private val file: File,
) : (Bitmap) -> Unit {
    override fun invoke(image: Bitmap) {
        with(fragment) {
            binding.waterShow.setImageBitmap(image)
            cameraViewModel.apply {
                val context = requireContext()

                val locationText = locationHelper.cityFlow.value
                val scaleX = waterHelper.scaleX
                // The settings "hide logo" and "hide verification code", and a new 10-character
                // code for the LSB mark and the visible 防伪码.
                val hideLogo = settingViewModel.hideLogo.value
                val hideCode = settingViewModel.hideCode.value
                // Ten independent picks from the 62 characters of CODE_CHARS, for example
                // "aZ3kQ9xB0m"; every capture gets a fresh code.
                val code = (1..10).map { CODE_CHARS.random() }.joinToString("")

                @Suppress("OPT_IN_USAGE")
                viewModelScope.launch(Dispatchers.IO) {
                    // All inputs were read before launch, so settings changed during the save do
                    // not affect this photo.
                    captureState.addWatermarkToOriginPhoto(bitmap, image, locationText, scaleX, file, code, hideLogo, hideCode)
                }
            }
        }
    }

    private companion object {
        const val CODE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    }
}
