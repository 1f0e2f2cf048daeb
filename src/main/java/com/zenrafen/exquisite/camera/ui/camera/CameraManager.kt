package com.zenrafen.exquisite.camera.ui.camera

import android.content.Context
import android.os.Environment
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenrafen.exquisite.camera.extensions.AspectType
import java.io.File
import java.util.concurrent.ExecutorService
import kotlin.math.roundToInt
import kotlinx.coroutines.Job

/**
 * The app-wide camera state (a Koin single): the CameraX provider and use cases, the lens, flash,
 * zoom, exposure and countdown the menus set, and the capture callback (CaptureFragment).
 */
class CameraManager(private val context: Context) {

    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var preview: Preview? = null
    @JvmField var imageCapture: ImageCapture? = null
    @JvmField var videoCapture: VideoCapture<Recorder>? = null
    @JvmField var cameraExecutor: ExecutorService? = null
    @JvmField var qualitySelector: QualitySelector =
        QualitySelector.from(Quality.FHD, FallbackStrategy.lowerQualityOrHigherThan(Quality.SD))

    /** ImageCapture.FLASH_MODE_AUTO (0), _ON (1) or _OFF (2); the top menu cycles 0 → 2 → 1. */
    @JvmField var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    lateinit var camera: Camera
    lateinit var callback: CaptureCallback
    var surfaceProvider: Preview.SurfaceProvider? = null

    /** The zoom ratio last sent to the camera; restored after each rebind. */
    var zoomRatio = 1f

    /** The exposure compensation index last sent to the camera. */
    var counter = 0

    /** The frame shape; the capture resolution follows it from the next bind on. */
    var aspectType = AspectType.RATIO_3_4

    /**
     * The settings' 照片分辨率 (photoRadio): 1 一般 1600*1200, 2 高清 2560*1920 (also when none is
     * stored), 3 超清 4160*3120; the capture resolution follows it from the next bind on.
     */
    var photoRadio = 2

    /** False keeps the flash off whatever flashMode says. */
    var flashEnabled = true

    /** Capture at the preview stream's resolution instead of the frame shape's. */
    var usePreviewResolution = false

    /** Set before leaving for a permission screen: the camera restarts on the next resume. */
    var recordingFlag = false

    /** Set before leaving for the location permission: location restarts on the next resume. */
    var pendingFlag = false

    /** The shutter countdown in ms: 0, 5000 or 10000. */
    var countdownMillis = 0

    /** True keeps front-camera photos as the sensor sees them (not mirrored). */
    var flag = false

    /** The video being recorded, paused or resumed by the bottom menu; null when idle. */
    var recording: Recording? = null

    /** The watermark conversion of the last recorded video (OriginVideoSaveCallback); null when none runs. */
    var exportJob: Job? = null

    /** The zoom factor the zoom level asks for, applied on top of the chosen zoom ratio. */
    private var zoomScale = 1f

    /**
     * The target capture size in portrait coordinates: the chosen resolution's short side by the
     * frame shape's height (the chosen size itself in 3:4), or the preview stream's size when
     * usePreviewResolution is set and known.
     */
    fun getPreviewSize(): Size {
        if (usePreviewResolution) {
            preview?.resolutionInfo?.resolution?.let { size ->
                // The stream size is in sensor (landscape) coordinates.
                return Size(minOf(size.width, size.height), maxOf(size.width, size.height))
            }
        }
        val metrics = context.resources.displayMetrics
        val width = when (photoRadio) { 1 -> 1200; 3 -> 3120; else -> 1920 }
        val height = when (aspectType) {
            AspectType.RATIO_1_1 -> width
            AspectType.RATIO_3_4 -> (width * 4f / 3f).roundToInt()
            AspectType.RATIO_9_16 -> (width * 16f / 9f).roundToInt()
            AspectType.RATIO_FILL -> width * maxOf(metrics.widthPixels, metrics.heightPixels) / minOf(metrics.widthPixels, metrics.heightPixels)
        }
        return Size(width, height)
    }

    /**
     * Start-up: waits for the process camera provider, then builds and binds the use cases on
     * the main thread. A provider that fails to come ends start-up silently.
     */
    fun startCamera(activity: FragmentActivity, surfaceProvider: Preview.SurfaceProvider) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                this.surfaceProvider = surfaceProvider
                bindCamera(activity)
            } catch (ignored: Exception) {
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    /**
     * (Re)builds preview, photo and video use cases from the current settings and binds them to
     * the activity with the current lens. Does nothing before the provider is known; a lens or
     * combination the device lacks leaves the camera unbound.
     */
    fun bindCamera(activity: FragmentActivity) {
        val provider = cameraProvider ?: return
        val executor = cameraExecutor ?: return
        val preview = Preview.Builder().build()
        surfaceProvider?.let { preview.surfaceProvider = it }
        this.preview = preview
        @Suppress("DEPRECATION")
        val imageCapture = ImageCapture.Builder()
            .setTargetResolution(getPreviewSize())
            .setFlashMode(if (flashEnabled) flashMode else ImageCapture.FLASH_MODE_OFF)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        this.imageCapture = imageCapture
        val recorder = Recorder.Builder()
            .setExecutor(executor)
            .setQualitySelector(qualitySelector)
            .build()
        val videoCapture = VideoCapture.withOutput(recorder)
        this.videoCapture = videoCapture
        try {
            provider.unbindAll()
            camera = provider.bindToLifecycle(activity, cameraSelector, preview, imageCapture, videoCapture)
            // A new camera starts at 1x and 0 EV: the chosen values are sent again.
            camera.cameraControl.setZoomRatio(zoomRatio * zoomScale)
            camera.cameraControl.setExposureCompensationIndex(counter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a zoom factor on top of the chosen zoom ratio, clamped to the lens's range. Returns
     * whether the caller must restart the camera for it: never, since with no camera bound yet the
     * next bind applies the factor (and the camera starts only once its permission is granted).
     */
    fun updateZoom(scale: Float): Boolean {
        zoomScale = scale
        if (!::camera.isInitialized) return false
        val state = camera.cameraInfo.zoomState.value
        val ratio = zoomRatio * scale
        camera.cameraControl.setZoomRatio(
            if (state == null) ratio else ratio.coerceIn(state.minZoomRatio, state.maxZoomRatio)
        )
        return false
    }

    /**
     * The conversion dialog's cancel: stops the running watermark conversion and deletes the raw
     * recording it was reading, as after a failed conversion.
     */
    fun cancel() {
        exportJob?.cancel()
        exportJob = null
        deleteCache()
    }

    /** Deletes the raw recordings left in the cache after a failed conversion. */
    fun deleteCache() {
        File(CACHE_DIR).deleteRecursively()
    }

    companion object {
        /**
         * Raw videos are recorded here before the watermark is put on: DCIM/llcamera/cache, the
         * same folder as FileUtils.cacheDir.
         */
        @JvmField val CACHE_DIR: String = Environment.getExternalStorageDirectory().absolutePath +
            File.separator + Environment.DIRECTORY_DCIM + "/llcamera/cache"

        /** Photos and watermarked videos: DCIM/llcamera/images, as FileUtils.imagesDir. */
        @JvmField val IMAGES_DIR: String = Environment.getExternalStorageDirectory().absolutePath +
            File.separator + Environment.DIRECTORY_DCIM + "/llcamera/images"
    }
}
