package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import java.io.File

/**
 * What the camera engine reports to the capture screen (CameraManager.callback).
 */
interface CaptureCallback {
    /** A photo was taken: bitmap is upright (and mirrored for the front lens), file its target. */
    fun saveOriginPhoto(bitmap: Bitmap?, file: File)

    /** Taking a photo or recording a video failed; message says why. */
    fun onCaptureFailed(message: String)

    /**
     * A video was recorded to inputPath; the watermarked copy is to be written to outputPath.
     */
    fun onVideoRecorded(inputPath: String, outputPath: String)
}
