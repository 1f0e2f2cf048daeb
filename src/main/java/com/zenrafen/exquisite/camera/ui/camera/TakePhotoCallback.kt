/*
 * Handles a CameraX in-memory capture. It turns the image into a bitmap and rotates it by the
 * reported rotation. Front-camera shots are flipped horizontally unless the manager's flag is set.
 * The result goes with the output file to the manager's save callback. Capture errors are passed
 * on as a failure message.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import java.io.File

class TakePhotoCallback(
    private val manager: CameraManager,
    private val outputFile: File
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        // Makes a mutable copy and falls back to ARGB_8888 when the bitmap reports no config.
        val copiedBitmap = image.toBitmap().copy(image.toBitmap().config ?: Bitmap.Config.ARGB_8888, true)
        val matrix = Matrix()
        // A 90-degree rotation of a 4000×3000 frame yields a 3000×4000 bitmap.
        matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
        val bitmap =
            Bitmap.createBitmap(copiedBitmap, 0, 0, copiedBitmap.width, copiedBitmap.height, matrix, true)
        copiedBitmap.recycle()
        if (manager.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA && !manager.flag) {
            // A -1 x-scale mirrors left to right.
            val matrix = Matrix().apply { preScale(-1f, 1f) }// 创建Matrix对象
            val mirroredBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )// 应用水平镜像
            manager.callback.saveOriginPhoto(
                mirroredBitmap,
                outputFile
            )
        } else {
            manager.callback.saveOriginPhoto(
                bitmap,
                outputFile
            )
        }
        // Closing the proxy releases the camera frame once its pixels have been copied and handed
        // off.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        manager.callback.onCaptureFailed(
            "Photo capture failed: ${exception.message}"
        )
    }
}
