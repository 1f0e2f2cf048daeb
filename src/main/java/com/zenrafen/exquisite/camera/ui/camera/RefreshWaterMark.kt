package com.zenrafen.exquisite.camera.ui.camera

fun refreshWaterMark(fragment: CaptureFragment) {
    val binding = fragment.binding
    // Skips capture before layout, while the container still has zero width.
    if (binding.waterContainer.width > 0) {
        fragment.waterHelper.captureViewBitmap(binding.waterContainer) { image ->
            fragment.binding.waterShowImage.setImageBitmap(image)
            fragment.binding.waterShowDotted.startAnimation()
        }
    }
}
