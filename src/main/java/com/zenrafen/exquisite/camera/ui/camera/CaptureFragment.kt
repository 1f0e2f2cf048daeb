/*
 * Runs the camera screen: it starts the CameraX preview and passes menu gestures (zoom, tap focus,
 * exposure, aspect ratio, rotation, mode) to the injected camera manager. When a photo or video is
 * saved, it sends the file to the media scanner and then opens PhotoActivity. In initView the
 * fragment registers itself as the callback of the watermark state, the camera manager, the
 * location manager and each menu view, so all of them report back here. The burst state lives in
 * captureState.counter and captureState.saveLocally and is drawn by the two strips that
 * adapterHolder feeds. Capture-mode changes come from mainViewModel.captureMode, which onViewReady
 * collects.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.amap.LocationPoiListener
import com.zenrafen.exquisite.camera.databinding.FragmentCaptureBinding
import com.zenrafen.exquisite.camera.dialog.CaptureConfirmDialog
import com.zenrafen.exquisite.camera.dialog.DialogSheetCapture
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import com.zenrafen.exquisite.camera.extensions.AspectType
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.steganography.Marker
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.main.StorageCallback
import com.zenrafen.exquisite.camera.ui.menu.CaptureHost
import com.zenrafen.exquisite.camera.ui.menu.FocusListener
import com.zenrafen.exquisite.camera.ui.menu.MenuCallback
import com.zenrafen.exquisite.camera.ui.menu.MenuHost
import com.zenrafen.exquisite.camera.ui.menu.MenuListener
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterSelectFragment
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements the camera, menu, storage, location and watermark callback interfaces, so each helper
 * and view talks to this one object. Its helpers come from Koin and its view models are shared
 * with the host activity.
 */
class CaptureFragment : BaseFragment<FragmentCaptureBinding>(),
    StorageCallback,
    Marker,
    CaptureCallback,
    MenuHost,
    CaptureHost,
    MenuListener,
    FocusListener,
    MenuCallback,
    LocationPoiListener {

    /**
     * Koin injects these lazily on first access. captureState holds the burst counter, the
     * saveLocally switch and the marker that initView points at this fragment.
     */
    internal val captureState: WatermarkManager by inject()
    /**
     * cameraHelper holds the shared camera session: selector, provider, surface provider,
     * executor, zoom, exposure counter, and the flags read by onResume and onMirrorClick.
     */
    internal val cameraHelper: CameraManager by inject()
    internal val locationHelper: LocationManager by inject()
    internal val waterHelper: WaterMarkManager by inject()
    internal val adapterHolder: AdapterManager by inject()

    /**
     * activityViewModel scopes these to the host activity, so other fragments of the same activity
     * see the same modes, flags and refresh triggers.
     */
    internal val cameraViewModel: CameraViewModel by activityViewModel()
    internal val mainViewModel: MainViewModel by activityViewModel()
    internal val albumViewModel: AlbumViewModel by activityViewModel()
    internal val puzzleViewModel: PuzzleViewModel by activityViewModel()
    internal val settingViewModel: SettingViewModel by activityViewModel()

    /**
     * Created once per fragment and shown again on each tap of waterShow.
     */
    internal val waterFragment = WaterSelectFragment()
    internal val sheetDialog = DialogSheetCapture()
    /**
     * Starts at -1, outside the Surface.ROTATION_* values 0 to 3.
     */
    internal var lastOrientation = -1
    /**
     * Created on the first progress report of a video watermark and reused afterwards.
     */
    var progressDialog: WaterProgressDialog? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCaptureBinding =
        FragmentCaptureBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        // The fragment registers with every helper before the menus are wired, so helper callbacks
        // land here. locationHelper ties its listener to the view lifecycle.
        captureState.marker = this
        cameraHelper.callback = this
        locationHelper.takeListener(viewLifecycleOwner, this)
        fileCallback = this

        binding.apply {
            topMenu.setTopMenuInterface(this@CaptureFragment)
            bottomMenu.setBottomMenuInterface(this@CaptureFragment)
            rightMenu.setRightMenuInterface(this@CaptureFragment)
            preview.setFocusMenuInterface(this@CaptureFragment)
            tabView.setTabInterface(this@CaptureFragment)

            // With full storage access the top menu starts on the 3:4 icon. The location fix
            // starts only when permission is already granted; otherwise must_location_any asks for
            // it.
            if (PermissionHelper.hasFullStoragePermissions(requireContext())) {
                topMenu.updateAspectIcon(AspectType.RATIO_3_4)
            }

            if (PermissionHelper.hasLocationPermissions(requireContext())) {
                locationHelper.startLocation()
            }

            btnLian.setDebouncedClickListener {
                val currentMode = mainViewModel.captureMode.value
                // Toggles between modes 1 and 0, and any other current value goes to 1. Example: 1
                // → 0, 0 → 1, 2 → 1.
                val targetMode = if (currentMode == 1) 0 else 1
                mainViewModel.setCaptureMode(targetMode)
            }
            // Cancel asks first: leaving drops the unsaved burst.
            btnCaptureCancel.setDebouncedClickListener {
                ExitConfirmListener(this@CaptureFragment).invoke(it)
            }
            // The count to shoot opens the burst sheet (columns and count).
            mustSizeTv.setDebouncedClickListener(SheetDialogListener(this@CaptureFragment))
            // The confirm button saves the burst puzzle (it needs at least two photos).
            btnCaptureOk.setDebouncedClickListener(CaptureSaveListener(this@CaptureFragment))

            // The watermark list shares one ConcatAdapter from adapterHolder. Animations are off,
            // so item changes redraw without animating.
            recyclerWaterShow.adapter = adapterHolder.concatAdapter
            recyclerWaterShow.layoutManager = LinearLayoutManager(requireContext())
            recyclerWaterShow.itemAnimator = null

            captureView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            })
            captureView.itemAnimator = null
            captureView.adapter = adapterHolder.captureAdapter
            captureView2.adapter = adapterHolder.captureAdapter2

            // Sets both grids' column count from the current camera mode before the first burst.
            updateRecyclerViews()

            waterShow.setDebouncedClickListener {
                // capturingFlag is set before the watermark picker opens. The scan callbacks below
                // also set it before leaving for PhotoActivity.
                mainViewModel.capturingFlag = true
                waterFragment.show(childFragmentManager, waterFragment.tag)
            }

            // findViewById returns null when the layout has no view with that id, so the click is
            // wired only when the view exists.
            root.findViewById<View>(R.id.must_location_any)?.setDebouncedClickListener {
                PermissionHelper.requestLocationPermission(this@CaptureFragment, onLocationPermissionRequest())
            }
        }
    }

    override fun onViewReady() {
        // Both collectors run in the view lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectFlowWhenResumed() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest hands each new mode value to handleCaptureMode.
            mainViewModel.captureMode.collectLatest { handleCaptureMode(it) }
        }
    }

    /**
     * Modes 0 and 1 map to launchFileExplorer3 and getCameraPermission; every other value falls
     * back to launchFileExplorer.
     */
    fun handleCaptureMode(mode: Int) {
        when (mode) {
            0 -> launchFileExplorer3()
            1 -> getCameraPermission()
            else -> launchFileExplorer()
        }
    }

    // 取消连拍：清空预览列表并删除连拍缓存目录
    internal fun cancelCapture() {
        binding.captureBottom.isVisible = false
        // Resetting the counter to 0 empties the burst count, and the strips are also cleared
        // directly right after.
        captureState.counter.value = 0
        clearCaptureStrips()
        val lianDir = FileUtils.lianDir
        File(lianDir).mkdirs()
        val dir = File(lianDir)
        if (dir.exists()) {
            dir.deleteRecursively()
        }
    }

    // Empties the burst strip and its progress grid
    internal fun clearCaptureStrips() {
        val captureAdapter = adapterHolder.captureAdapter
        // The first strip drops its items outright. The progress grid keeps its cells and only
        // resets maxPosition to 0 and redraws all of them.
        captureAdapter.items.clear()
        captureAdapter.notifyDataSetChanged()
        val captureAdapter2 = adapterHolder.captureAdapter2
        captureAdapter2.maxPosition = 0
        captureAdapter2.notifyItemRangeChanged(0, captureAdapter2.itemCount)
    }

    /**
     * When storage permission is granted through fileCallback, the puzzle screen opens.
     */
    override fun onStorageGranted() {
        val intent = Intent(activity, PuzzleActivity::class.java)
        startActivity(intent)
    }

    internal fun updateRecyclerViews() {
        // The column count is cameraMode + 1. Position 0 spans the whole row as a header, and
        // every later item takes one column. Example: cameraMode 2 gives 3 columns and a progress
        // grid 36 dp wide (12 dp per column).
        val spans = cameraViewModel.cameraMode.value + 1
        val layoutManager = GridLayoutManager(requireContext(), spans)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (position) {
                    0 -> spans
                    else -> 1
                }
        }
        binding.captureView.layoutManager = layoutManager
        binding.captureView2.layoutParams.width = QMUIDisplayHelper.dp2px(requireContext(), spans * 12)

        val layoutManager2 = GridLayoutManager(requireContext(), spans)
        layoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (position) {
                    0 -> spans
                    else -> 1
                }
        }
        binding.captureView2.layoutManager = layoutManager2
        // The progress grid is refilled from the current lens level after its layout manager is
        // swapped.
        adapterHolder.captureAdapter2.fillItems(cameraViewModel.lensLevel.value)
    }

    // --- CameraHelper CaptureCallback overrides ---
    override fun onWatermarkVideoProgress(progress: Int) {
        // Progress may arrive off the main thread, so the dialog work is moved to Main.
        lifecycleScope.launch(Dispatchers.Main) {
            // The dialog is built only once, and its cancel action calls cameraHelper.cancel on
            // Main.
            if (progressDialog == null) {
                progressDialog = WaterProgressDialog(
                    requireContext(),
                    "正在合成视频",
                    child = { lifecycleScope.launch(Dispatchers.Main) { cameraHelper.cancel() } })
            }
            progressDialog?.progress = progress
            if (progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
            // At 100 the dialog is dismissed but kept, so a later conversion shows the same
            // instance again.
            if (progress == 100) {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onWatermarkVideoSuccess(convertedFile: String) {
        // The finished video goes to the media scanner first. Only when the scan reports back is
        // the album refreshed and the video opened in PhotoActivity with IS_VIDEO set; the uri
        // passed is the scanner's and may be null.
        MediaScannerConnection.scanFile(
            requireContext(), arrayOf(convertedFile), null,
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String, uri: Uri?) {
                    mainViewModel.recyclerRefreshTrigger()
                    mainViewModel.capturingFlag = true
                    val intent = Intent(activity, PhotoActivity::class.java)
                    intent.putExtra("MEDIA_URI", uri)
                    intent.putExtra("IS_VIDEO", true)
                    startActivity(intent)
                }
            })

    }

    override fun onWatermarkVideoFailure() {
        lifecycleScope.launch(Dispatchers.Main) {
            // 水印处理失败，显示错误提示
            Toast.makeText(requireContext(), "转换失败", Toast.LENGTH_SHORT).show()
            // On failure the toast is shown and cameraHelper.deleteCache is called, both on Main.
            cameraHelper.deleteCache()
        }
    }

    override fun onWatermarkImageSuccess(path: String?) {
        // A null path ends the coroutine without a scan; otherwise the scan starts 500 ms later
        // from Dispatchers.Default.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val imagePath = path ?: return@launch
            delay(500)
            MediaScannerConnection.scanFile(
                requireContext(), arrayOf(imagePath), null,
                object : MediaScannerConnection.OnScanCompletedListener {
                    override fun onScanCompleted(path: String?, uri: Uri?) {
                        // In burst mode (saveLocally) the burst button shows the new photo as a
                        // circle-cropped thumbnail, loaded on Main.
                        if (captureState.saveLocally) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                binding.btnLian.load(path) {
                                    transformations(CircleCropTransformation())
                                }
                                binding.btnLian.isVisible = true
                            }
                        }
                        // Every successful photo refreshes the album and opens PhotoActivity on
                        // the scanned uri, with no IS_VIDEO extra.
                        mainViewModel.capturingFlag = true
                        mainViewModel.recyclerRefreshTrigger()
                        val intent = Intent(activity, PhotoActivity::class.java)
                        intent.putExtra("MEDIA_URI", uri)
                        startActivity(intent)
                    }

                })

        }
    }

    override fun onWatermarkImageFailure() {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), "保存图片失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCaptureClick() {

        // Burst mode always counts the shot with incrementNum before toggleRecording. Outside
        // burst mode only tab 0 skips the count. Example: tab 0 → toggleRecording only; tab 1 →
        // incrementNum, then toggleRecording.
        if (captureState.saveLocally) {
            waterHelper.incrementNum()
            cameraViewModel.toggleRecording()
            return
        }

        if (binding.tabView.tab == 0) {
            cameraViewModel.toggleRecording()
        } else {
            waterHelper.incrementNum()
            cameraViewModel.toggleRecording()
        }

    }

    override fun switchCamera() {
        // Any selector other than the default back camera switches to the back camera. The new
        // selector takes effect through bindCamera.
        cameraHelper.cameraSelector =
            if (cameraHelper.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
        cameraHelper.bindCamera(requireActivity())
    }


    // The mirror button turns the mirroring of front-camera photos off and on (TakePhotoCallback
    // mirrors them unless cameraHelper.flag is set): it flips the stored selfie-mirror setting,
    // which cameraHelper.flag follows (collectFlow).
    fun onMirrorClick() {
        settingViewModel.updateSelfieMirror(cameraHelper.flag)
    }

    override fun startCamera() {
        val activity = requireActivity()
        // The new executor is installed before the provider is ready. The old one is shut down
        // only after the new binding, using shutdown rather than shutdownNow, so its already
        // submitted tasks still finish.
        val surfaceProvider = binding.preview.getProvider()
        val oldExecutor = cameraHelper.cameraExecutor
        cameraHelper.cameraExecutor = Executors.newFixedThreadPool(8)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The listener runs on the main executor once the future completes, so get() returns
        // without blocking.
        cameraProviderFuture.addListener({
            cameraHelper.cameraProvider = cameraProviderFuture.get()
            cameraHelper.surfaceProvider = surfaceProvider
            cameraHelper.bindCamera(activity)
            oldExecutor?.shutdown()
        }, ContextCompat.getMainExecutor(activity))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cleanup runs only when cameraHelper has an executor. Any exception from unbinding or
            // the immediate executor shutdown is printed and not rethrown.
            if (cameraHelper.cameraExecutor != null) {
                cameraHelper.cameraProvider?.unbindAll()
                cameraHelper.cameraExecutor!!.shutdownNow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun rotatePreview(orientation: Int) {
        // 只有视图尺寸有效时才执行旋转
        if (binding.preview.height == 0) return

        // layoutWaterRo rotates about the preview's centre. For 90 and 270 its width and height
        // are swapped so the rotated overlay spans the preview.
        val layoutParams = binding.layoutWaterRo.layoutParams as ViewGroup.MarginLayoutParams
        var offset = 0f
        val width = binding.preview.width
        val height = binding.preview.height

        binding.layoutWaterRo.pivotX = width / 2f
        binding.layoutWaterRo.pivotY = height / 2f

        when (orientation) {
            Surface.ROTATION_0 -> {
                binding.layoutWaterRo.rotation = 0f
                layoutParams.width = width
                layoutParams.height = height
                binding.layoutWaterRo.layoutParams = layoutParams
            }

            Surface.ROTATION_90 -> {
                binding.layoutWaterRo.rotation = 270f
                layoutParams.width = height
                layoutParams.height = width
                binding.layoutWaterRo.layoutParams = layoutParams
                // Example: a 1080×1440 preview at ROTATION_90 gives a 1440×1080 overlay turned
                // 270° and shifted by (1440 − 1080) / 2 = 180 px on both axes. ROTATION_270 shifts
                // by −180 px instead.
                offset = (height - width) / 2f
            }

            Surface.ROTATION_270 -> {
                binding.layoutWaterRo.rotation = 90f
                layoutParams.width = height
                layoutParams.height = width
                binding.layoutWaterRo.layoutParams = layoutParams
                offset = (width - height) / 2f
            }

            Surface.ROTATION_180 -> {
                binding.layoutWaterRo.rotation = 180f
                layoutParams.width = width
                layoutParams.height = height
                binding.layoutWaterRo.layoutParams = layoutParams
            }
        }
        // ROTATION_0 and ROTATION_180 leave offset at 0, which clears any earlier shift. A value
        // matching no branch keeps the rotation and size but also resets the shift to 0.
        binding.layoutWaterRo.translationX = offset
        binding.layoutWaterRo.translationY = offset
    }

    /**
     * Modes 0 and 3 both keep the screen on and start the camera; only mode 0 also refreshes the
     * zoom controls. Mode 1 refreshes the puzzle zoom controls, mode 2 restarts location, and any
     * other value does nothing.
     */
    override fun setMode(mode: Int) {
        when (mode) {
            0 -> {
                // 开启屏幕常亮并绑定相机
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                startCamera()
                viewLifecycleOwner.lifecycleScope.launch { cameraViewModel.updateZoomControls() }
            }

            1 -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    cameraViewModel.updatePuzzleZoomControls()
                }
            }

            2 -> locationHelper.startLocation()
            3 -> {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                startCamera()
            }
        }

    }

    override fun setZoom(zoom: Float) {
        // The label shows the float as Kotlin prints it, so 2.0 becomes "2.0x".
        binding.textFocus.text = "${zoom}x"
        binding.textFocus.isVisible = true
        cameraViewModel.showRightMenu()
        // Cancelling the old job restarts the 2 s timer, so the focus centre hides 2 s after the
        // last zoom change.
        cameraViewModel.focusCenterJob?.cancel()
        cameraViewModel.showFocusCenter.value = true
        cameraViewModel.focusCenterJob = cameraViewModel.viewModelScope.launch(Dispatchers.Default) {
            kotlinx.coroutines.delay(2000)
            cameraViewModel.showFocusCenter.value = false
        }
        // The ratio goes to CameraX and is also stored in cameraHelper.zoomRatio.
        cameraHelper.camera.cameraControl.setZoomRatio(zoom)
        cameraHelper.zoomRatio = zoom

    }

    override fun setFoucsXY(x: Float, y: Float) {
        // The tapped point of the preview becomes the focus, exposure and white-balance region;
        // CameraX ends the metering after its default 5 s.
        val point = binding.preview.binding.preview.meteringPointFactory.createPoint(x, y)
        cameraHelper.camera.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
    }

    override fun setExposure(progress: Int) {
        val exposureState = cameraHelper.camera.cameraInfo.exposureState
        val range = exposureState.exposureCompensationRange
        val maxExposure = range.upper

        // 计算曝光值
        val step = 50 / maxExposure.coerceAtLeast(1)
        val exposureValue = (progress - 50) / step

        // The index is sent to the camera only when it differs from the stored one and lies in the
        // camera's range. The stored counter updates even when the index is out of range.
        if (cameraHelper.counter != exposureValue) {
            cameraHelper.counter = exposureValue
            // 确保曝光值在相机支持的范围内
            if (exposureValue in range.lower..range.upper) {
                cameraHelper.camera.cameraControl.setExposureCompensationIndex(cameraHelper.counter)
            }
        }
        // Each slider move restarts the 2 s timer that hides the focus menu.
        cameraViewModel.focusMenuJob?.cancel()
        cameraViewModel.showFocusMenu.value = true
        cameraViewModel.focusMenuJob = cameraViewModel.viewModelScope.launch(Dispatchers.Default) {
            delay(2000)
            cameraViewModel.showFocusMenu.value = false
        }
    }

    override fun onCaptureFailed(message: String) {
        // The toast is posted on Main because the camera callback may come from another thread.
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onVideoRecorded(inputPath: String, outputPath: String) {
        // The watermark overlay is captured and burned into the recorded video.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Runs on Main in the view lifecycle scope, so it is dropped if the view is already
            // gone.
            onOriginVideoDelayed(inputPath, outputPath)
        }
    }

    override fun onLocationChanged(location: AMapLocation) {
        // Launched in the view lifecycle scope, so a fix that arrives shortly before the view is
        // destroyed never starts the search. The no-argument onLocationChanged runs after the
        // search call.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // The nearby POI search (flag 3: no keyword, any type) starts 800 ms after a location
            // fix.
            delay(800)
            LocationManager.searchPoi(locationHelper, "", 0, 3)
            onLocationChanged()
        }
    }

    override fun onNearbyPoisFound(pois: ArrayList<PoiItem?>?) {}

    override fun onKeywordPoisFound(pois: ArrayList<PoiItem?>?) {}

    override fun onResume() {
        super.onResume()

        // recordingFlag and pendingFlag are one-shot: each is cleared before the camera or
        // location restart it asks for.
        if (cameraHelper.recordingFlag) {
            cameraHelper.recordingFlag = false
            // 重新启动相机预览
            startCamera()
        }
        if (cameraHelper.pendingFlag) {
            cameraHelper.pendingFlag = false
            locationHelper.startLocation()
        }

        // The album refresh counter is bumped only with storage access, while the watermark
        // timestamps refresh on every resume.
        if (PermissionHelper.hasFullStoragePermissions(requireContext())) {
            albumViewModel.incrementRefreshCounter()
        }

        adapterHolder.refreshTimestamps()
    }

    override fun onRecordPermissionRequest() {
        PermissionHelper.requestRecordAudioPermission(this) { }
    }

    override fun applyAspectRatio(type: AspectType) {
        // translateBottom is animated to visibleTop and translateTop to height. Both are pixel
        // values derived from the screen width and height.
        var visibleTop = 0
        var height = 0
        val w = QMUIDisplayHelper.getScreenWidth(requireContext())
        val visibleBottom = QMUIDisplayHelper.getScreenHeight(requireContext())
        when (type) {
            AspectType.RATIO_1_1 -> {
                //上下相等，最大值拉伸
                val rect = ((visibleBottom - w) / 2f).roundToInt()
                visibleTop = binding.tabView.height + rect
                height = visibleTop - binding.tabView.height * 2

            }

            AspectType.RATIO_3_4 -> {

                //底部菜单与标签栏高度之和为 0 时使用 180dp
                visibleTop = binding.bottomMenu.height + binding.tabView.height
                if (visibleTop == 0) {
                    visibleTop = QMUIDisplayHelper.dp2px(requireContext(), 180)
                }
                // Example: w = 1080 gives a 1440 px tall 3:4 preview. With 500 px of menus on a
                // 2340 px screen, height is 2340 − 500 − 1440 = 400.
                height = visibleBottom - visibleTop - (w / (3f / 4f)).roundToInt()

            }

            AspectType.RATIO_9_16 -> {

                visibleTop = binding.tabView.height
                // Example: w = 1080 gives a 1920 px tall 9:16 preview. With a 100 px tab bar on a
                // 2340 px screen, height is 320.
                height = visibleBottom - visibleTop - (w / (9f / 16f)).roundToInt()

            }

            AspectType.RATIO_FILL -> {
                // Full screen collapses both bars to 0.
                visibleTop = 0
                height = 0
            }

        }

        // The order is: translateBottom starts, which starts translateTop. Only when translateTop
        // finishes is the aspect type stored, so the new type is never applied mid-animation.
        binding.translateBottom.setOnAnimationStartListener {
            binding.translateTop.animateHeight(height)
        }

        binding.translateTop.setOnAnimationEndListener {
            cameraHelper.aspectType = type
            // Then the menus' backgrounds for the shape and a camera restart, which builds the
            // capture for the new shape.
            CalculateHeightStyleAction(this@CaptureFragment, type).invoke()
        }
        binding.translateBottom.animateHeight(visibleTop)
    }

    internal fun showRevokeConfirm() {
        // One less in the burst count drops the last photo from the strips (updateCaptureCount);
        // the next shot is saved under its number and replaces its file.
        MessageConfirmDialog(requireContext()) { captureState.counter.value-- }.apply {
            title = "确认撤销上一张照片"
            content = "撤销后不可恢复"
            buttonColor = R.color.primaryBlue
        }.show()
    }

    override fun showFirstCaptureDialog() {
        // The dialog is given toggleRecording as its action.
        CaptureConfirmDialog(requireContext()) { cameraViewModel.toggleRecording() }.show()
    }

    override fun switchMode(string: String) {
        //拼图模式特殊处理
        if (string == "拼图") {
            // "拼图" never changes the current mode or its labels. It opens PuzzleActivity when
            // storage access is granted, otherwise calls launchFileExplorer2, and returns in both
            // cases.
            if (PermissionHelper.hasFullStoragePermissions(requireContext())) {
                // 启动拼图活动
                val intent = Intent(activity, PuzzleActivity::class.java)
                startActivity(intent)
            } else {
                // 回退
                launchFileExplorer2()
                return
            }
            return
        }

        // 更新 UI 状态
        binding.btnLian.isSelected = (string == "连拍拼图")
        binding.lianText.isSelected = (string == "连拍拼图")
        binding.layoutCapture.isSelected = (string == "连拍拼图")

        // saveLocally is true only for "连拍拼图"; onCaptureClick and onWatermarkImageSuccess read it.
        // The mode label hides 1.6 s after the last switch.
        captureState.saveLocally = (string == "连拍拼图")

        // 更新模式文本和可见性
        binding.textMode.text = string
        binding.textMode.isVisible = true

        // 显示并重置定时器
        cameraViewModel.changeModeJob?.cancel()
        cameraViewModel.showChangeMode.value = true
        cameraViewModel.changeModeJob = cameraViewModel.viewModelScope.launch(Dispatchers.Default) {
            delay(1600)
            cameraViewModel.showChangeMode.value = false
        }

    }

    override fun saveOriginPhoto(bitmap: Bitmap?, file: File) {
        // 在视图生命周期作用域中执行保存操作
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The watermarked photo is written to file (onOriginPhotoDelayed → OriginPhotoSaveCallback
            // → onWatermarkImageSuccess); with the "save original" setting on, the plain photo is
            // kept beside it as ORIGIN_<name>. (Inferred: TakePhotoCallback reports only here.)
            if (bitmap != null) onOriginPhotoDelayed(bitmap, file)
            // With a bitmap and saveOrigin off, only the watermarked photo is written. A null
            // bitmap skips the watermark step and falls through to the failure toast.
            if (bitmap != null && !settingViewModel.saveOrigin.value) return@launch
            // Example: IMG_1.jpg in folder d is kept as d/ORIGIN_IMG_1.jpg.
            val origin = File(file.parentFile, "ORIGIN_${file.name}")
            // Saving runs on the IO dispatcher. A null bitmap or a failed write counts as failure
            // and skips the media scan.
            val result = withContext(Dispatchers.IO) {
                bitmap != null && FileUtils.saveBitmapAsJpg(bitmap, origin)
            }

            // 处理保存结果
            if (result) {
                // 发送扫描广播让系统媒体库更新
                MediaScannerConnection.scanFile(
                    requireContext(), arrayOf(origin.absolutePath), null,
                    object : MediaScannerConnection.OnScanCompletedListener {
                        override fun onScanCompleted(path: String?, uri: Uri?) {
                            // The original's scan only refreshes the album; it does not open
                            // PhotoActivity.
                            mainViewModel.recyclerRefreshTrigger()
                        }
                    }
                )
            } else {
                Toast.makeText(requireContext(), "保存图片失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
