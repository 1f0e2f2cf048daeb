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
                // Context, location text and scaleX are read here, before the IO coroutine starts,
                // so the background save reads no fragment or view state.
                val context = requireContext()

                @Suppress("CAST_NEVER_SUCCEEDS")
                val locationText = locationHelper.prefix.value as String
                val scaleX = waterHelper.scaleX

                @Suppress("OPT_IN_USAGE")
                viewModelScope.launch(Dispatchers.IO) {
                    saveOriginPhoto(bitmap, context, this@apply, file, image, scaleX, locationText)
                }
            }
        }
    }
}
