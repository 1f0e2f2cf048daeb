package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import java.io.File

/**
 * The capture screen as the camera engine sees it (CameraManager.callback): what the engine
 * reports, and the camera start and overlay rotation the capture helpers call through it.
 */
interface CaptureCallback {
    /** (Re)starts the camera on the screen's preview. */
    fun startCamera()

    /** Turns the watermark overlay to a Surface.ROTATION_* value. */
    fun rotatePreview(orientation: Int)

    /** A photo was taken: bitmap is upright (and mirrored for the front lens), file its target. */
    fun saveOriginPhoto(bitmap: Bitmap?, file: File)

    /** Taking a photo or recording a video failed; message says why. */
    fun onCaptureFailed(message: String)

    /**
     * A video was recorded to inputPath; the watermarked copy is to be written to outputPath.
     */
    fun onVideoRecorded(inputPath: String, outputPath: String)
}
