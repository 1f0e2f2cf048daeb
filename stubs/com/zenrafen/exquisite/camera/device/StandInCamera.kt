/*
 * Stand-in for the camera device (no camera exists here, and CameraX's fake camera,
 * androidx.camera:camera-testing, isn't served): on a device without a camera CameraX binds
 * nothing, so the shutter's frame comes from here. takePicture gives a plain grey frame of the size
 * ImageCapture was asked for, as a phone's sensor gives it (mounted at 90°, 270° for the front
 * lens): landscape, JPEG-encoded, its rotation in the ImageInfo, handed to the capture callback on
 * the capture executor. The app then rotates, mirrors, watermarks and saves it itself. record
 * stands for the recorder: it starts at once, reports the recorded seconds once a second on the
 * main thread (not while paused: pause and resume as CameraX's Recording), and on stop writes a
 * short file (a few bytes a second, no frames) and finalizes.
 */
package com.zenrafen.exquisite.camera.device

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

object StandInCamera {

    /** True when the device has no camera, so CameraX has none to bind. */
    fun isNeeded(context: Context): Boolean =
        !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    fun takePicture(targetSize: Size, front: Boolean, executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        executor.execute {
            // The sensor's long side lies along the phone's short side.
            val frame = Bitmap.createBitmap(targetSize.height, targetSize.width, Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.GRAY)
            val jpeg = ByteArrayOutputStream().use {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, it)
                it.toByteArray()
            }
            val info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), if (front) 270 else 90, Matrix(), 0)
            callback.onCaptureSuccess(JpegFrame(frame.width, frame.height, jpeg, info))
            frame.recycle()
        }
    }

    fun record(output: File, listener: RecordListener): Recording = Recording(output, listener).also { it.start() }

    interface RecordListener {
        fun onStart()
        fun onStatus(seconds: Int)
        fun onFinalize(failed: Boolean)
    }

    class Recording internal constructor(private val output: File, private val listener: RecordListener) {
        private val handler = Handler(Looper.getMainLooper())
        private var seconds = 0
        private val tick = object : Runnable {
            override fun run() {
                // The next tick is due before the listener hears this one, so a stop it makes holds.
                handler.postDelayed(this, 1000)
                seconds++
                listener.onStatus(seconds)
            }
        }

        internal fun start() {
            handler.post {
                listener.onStart()
                handler.postDelayed(tick, 1000)
            }
        }

        private var paused = false

        /** The seconds stop counting; the part of a second under way is dropped. */
        fun pause() {
            if (paused) return
            paused = true
            handler.removeCallbacks(tick)
        }

        /** The seconds count on from where the pause held them. */
        fun resume() {
            if (!paused) return
            paused = false
            handler.postDelayed(tick, 1000)
        }

        fun stop() {
            handler.removeCallbacks(tick)
            val failed = !runCatching { output.writeBytes(ByteArray(16 * (seconds + 1)) { it.toByte() }) }.isSuccess
            handler.post { listener.onFinalize(failed) }
        }
    }

    private class JpegFrame(
        private val width: Int,
        private val height: Int,
        private val jpeg: ByteArray,
        private val info: ImageInfo,
    ) : ImageProxy {
        private var crop = Rect(0, 0, width, height)
        override fun close() {}
        override fun getCropRect(): Rect = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat(): Int = ImageFormat.JPEG
        override fun getWidth(): Int = width
        override fun getHeight(): Int = height
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): Image? = null
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride(): Int = 0
            override fun getPixelStride(): Int = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        })
    }
}
