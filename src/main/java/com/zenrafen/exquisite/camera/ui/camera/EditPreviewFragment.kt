/*
 * Lets the user preview a watermark over a chosen image, move it, and save the combined picture.
 * initView looks up the watermark code for waterMarkKey off the main thread, then on Main pushes
 * its time and prefix into the shared head and list adapters and attaches their concat adapter to
 * recyclerWaterHide. onViewReady collects waterMarkFlow and, on each emission, rebuilds or
 * refreshes those adapters, renders recyclerWaterHide into the bitmap shown in waterModel, then
 * applies scale and drag bounds to waterModelDotted. Saving hands the overlay's position and
 * bitmap, plus a WaterMarkEntity built from WaterMarkManager's current state, to WatermarkManager,
 * whose callbacks close the progress dialog. imageUri and waterMarkKey must be set before the view
 * is created.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import coil.load
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentWaterEditPreviewBinding
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import com.zenrafen.exquisite.camera.extensions.FileUtils.ensureImagesDir
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.FileUtils.scanFile
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.extensions.enableDragAndDrop
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkEntity
import com.zenrafen.exquisite.camera.repository.db.getWaterMarkViewListById
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.zenrafen.exquisite.camera.ui.water.WaterEditActivity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkAdapter
import com.zenrafen.exquisite.camera.ui.water.WaterMarkHeadAdapter
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterSelectFragment
import com.zenrafen.exquisite.camera.ui.water.searchWaterMarkCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditPreviewFragment : BaseFragment<FragmentWaterEditPreviewBinding>(), KoinComponent {

    var imageUri = ""  // 添加水印的原图
    var waterMarkKey = "" // 水印种类的key
    /**
     * Assigned only inside the search callback in initView; saving, tapping the overlay and the
     * flow collector all read it, and they throw if they run before that callback has delivered a
     * code.
     */
    lateinit var waterMarkCode: WaterMarkCode

    /**
     * One instance is kept and reused, so every tap on btnChange shows the same dialog fragment.
     */
    private val waterSelectFragment = WaterSelectFragment()
    private val albumViewModel: AlbumViewModel by activityViewModel()
    private val waterImageSaver: WatermarkManager by inject()
    private val waterViewModel: WaterMarkManager by inject()
    private val settingViewModel: SettingViewModel by activityViewModel()
    private val waterMarkAdapterHolder: AdapterManager by inject()
    private lateinit var progressDialog: WaterProgressDialog
    /**
     * Starts at 0 and becomes the found code's id; onViewReady compares it with markId to choose
     * between rebuilding and refreshing the adapters, and a negative value makes it adopt
     * waterMarkCode.id instead.
     */
    var selectedWaterId = 0

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentWaterEditPreviewBinding {
        return FragmentWaterEditPreviewBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        // Only the top padding is replaced, by the status bar height, so the content starts below
        // the status bar while the other paddings stay as laid out.
        val statusHeight = requireContext().statusBarHeight()
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusHeight,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        binding.btnBack.setDebouncedClickListener {
            // Pops the activity's fragment back stack at once, so this screen closes only if it
            // was added there with a back stack entry.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        lifecycleScope.launch(Dispatchers.Default) {
            waterViewModel.searchWaterMarkCode(waterMarkKey, {
                this@EditPreviewFragment.waterMarkCode = it
                this@EditPreviewFragment.selectedWaterId = it.id
                // The found code is handed to the shared WaterMarkManager before the adapters are
                // updated.
                waterViewModel.updateWaterCode(it)
                // The adapters (shared with the camera screen's list) and binding views are touched
                // on Main, while the search itself runs on Default.
                lifecycleScope.launch(Dispatchers.Main) {
                    val time = it.time.time
                    val headAdapter = waterMarkAdapterHolder.headAdapter
                    headAdapter.timestamp = time
                    headAdapter.notifyDataSetChanged()
                    val waterMarkAdapter = waterMarkAdapterHolder.watermarkAdapter
                    waterMarkAdapter.time = time
                    // Every item is rebound with a payload, so the adapter can apply a partial
                    // update instead of a full rebind.
                    waterMarkAdapter.notifyItemRangeChanged(0, waterMarkAdapter.itemCount, 4)
                    waterMarkAdapterHolder.watermarkAdapter.setPrefix(it.prefix)
                    // recyclerWaterHide is the view later captured into a bitmap in onViewReady;
                    // with the item animator removed, changes show in the list at once rather than
                    // over an animation.
                    binding.recyclerWaterHide.adapter = waterMarkAdapterHolder.concatAdapter
                    binding.recyclerWaterHide.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerWaterHide.itemAnimator = null
                }
            })
        }
        // The base directory is the app's private files directory.
        albumViewModel.setBaseDir(requireContext().filesDir.path)
        binding.preview.load(imageUri)
        binding.btnSave.setDebouncedClickListener {
            // Stopping the dotted animation and clearing its background before drawToBitmap below
            // keeps the dotted frame out of the captured overlay.
            binding.waterModelDotted.run {
                animator?.cancel()
                background = ContextCompat.getDrawable(context, R.drawable.bg_empty)
            }

            // Stored in the field so the result callbacks below can dismiss it.
            progressDialog = WaterProgressDialog(requireContext()).apply {
                title = "水印添加中"
                content = "请不要离开"
                show()
            }

            // The bar runs from 5 to 99 in 500 ms whatever the real work does. With this
            // interpolator, half the duration gives a fraction of 0.5, so 5 + 0.5 × 94 = 52. The
            // dialog closes only when a callback dismisses it.
            ValueAnimator.ofInt(5, 99).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 500L
                addUpdateListener {
                    progressDialog.progress = it.animatedValue as Int
                }
                start()
            }
            // 执行添加水印逻辑
            waterImageSaver.addWatermark(
                imageUri,
                waterMarkCode.prefix,
                binding.waterModelDotted.x,
                binding.waterModelDotted.y,
                binding.waterModelDotted.drawToBitmap(),
                WaterMarkEntity(
                    waterViewModel.markId,
                    waterMarkCode.time,
                    waterViewModel.scaleX,
                    waterViewModel.alpha,
                    waterViewModel.color,
                    waterViewModel.selectedCodes
                ),
                settingViewModel.baseline.value,
                object : ResultListener {
                    // Only a progress of 1 counts as done. It dismisses the dialog, shows the
                    // success tip and scans the images directory so the new file becomes visible
                    // to other apps. Any other value is ignored.
                    override fun onIndex(progress: Int) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (progress == 1) {
                                progressDialog.dismiss()
                                showTipFromFragment(this@EditPreviewFragment, "保存成功")
                                scanFile(requireContext(), ensureImagesDir())
                            }
                        }
                    }

                    // The message is shown as it is, after the dialog is closed. Both callbacks
                    // move to Main because they touch the dialog and toasts.
                    override fun onText(exception: String) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            progressDialog.dismiss()
                            showTipFromFragment(this@EditPreviewFragment, exception)
                        }
                    }
                }
            )
        }
        binding.btnChange.setDebouncedClickListener {
            waterSelectFragment.show(requireActivity().supportFragmentManager, waterSelectFragment.tag)
        }
        binding.waterModelDotted.setDebouncedClickListener {
            // Opens the editor with the current code's timestamp.
            WaterEditActivity.startEdit(requireContext(), waterMarkCode.time.time, true)
        }
    }

    override fun onViewReady() {
        // Collection starts each time the view lifecycle reaches CREATED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    settingViewModel.baseline.collectLatest { }
                }
                launch {
                    // collectLatest cancels the handling of an emission that is still in its 100
                    // ms delay when a newer one arrives, so quick successive changes are handled
                    // once.
                    waterViewModel.waterMarkFlow.collectLatest {
                        delay(100)
                        // Three cases: a negative id adopts the code's id; an id that differs from
                        // markId rebuilds the adapters; an equal id only refreshes the head. For
                        // example, with selectedWaterId 3 and markId 5 the adapters are rebuilt
                        // and the id becomes 5, so the next emission with markId 5 takes the
                        // refresh branch.
                        if (selectedWaterId < 0) {
                            selectedWaterId = waterMarkCode.id
                        } else if (selectedWaterId != waterViewModel.markId) {
                            selectedWaterId = waterViewModel.markId
                            // Rebuild the head and list adapters for the newly selected watermark
                            val time = waterMarkCode.time.time
                            val concatAdapter = waterMarkAdapterHolder.concatAdapter
                            // The concat adapter instance itself stays attached to
                            // recyclerWaterHide; only its children are swapped, and they are
                            // re-added head first so the head stays on top.
                            concatAdapter.removeAdapter(waterMarkAdapterHolder.headAdapter)
                            concatAdapter.removeAdapter(waterMarkAdapterHolder.watermarkAdapter)
                            // Unlike the refresh branch, the new adapters take their entity and
                            // markId from the holder's config, not from waterViewModel.
                            waterMarkAdapterHolder.headAdapter = WaterMarkHeadAdapter(
                                time,
                                waterMarkAdapterHolder.config.createWaterMarkEntity()
                            )
                            waterMarkAdapterHolder.watermarkAdapter = WaterMarkAdapter(
                                time,
                                waterMarkAdapterHolder.config.markId
                            )
                            concatAdapter.addAdapter(waterMarkAdapterHolder.headAdapter)
                            concatAdapter.addAdapter(waterMarkAdapterHolder.watermarkAdapter)
                        } else {
                            val headAdapter = waterMarkAdapterHolder.headAdapter
                            headAdapter.watermark = waterViewModel.createWaterMarkEntity()
                            headAdapter.notifyDataSetChanged()
                        }
                        // Colour is applied to both adapters in every branch, including right
                        // after a rebuild.
                        waterMarkAdapterHolder.watermarkAdapter.setColor(waterViewModel.color)
                        waterMarkAdapterHolder.headAdapter.setColor(waterViewModel.color)
                        // The list shown is chosen by markId from the emitted value.
                        waterMarkAdapterHolder.watermarkAdapter.submitList(
                            getWaterMarkViewListById(waterViewModel.markId, it)
                        )
                        waterMarkAdapterHolder.watermarkAdapter.setMode(waterViewModel.markId)
                        // This job runs on the fragment's lifecycleScope, not in the collector, so
                        // a newer emission does not cancel it. The 300 ms wait gives the list time
                        // to bind its new items before capture.
                        lifecycleScope.launch(Dispatchers.Default) {
                            delay(300)
                            withContext(Dispatchers.Main) {
                                // If the list has not been laid out yet, the capture is skipped
                                // and waterModel keeps its old bitmap.
                                if (binding.recyclerWaterHide.width > 0) {
                                    waterViewModel.captureViewBitmap(binding.recyclerWaterHide) { bitmap: Bitmap ->
                                        // 将Bitmap设置到ImageView
                                        binding.waterModel.setImageBitmap(bitmap)
                                        // The dotted frame animation restarts here after being
                                        // stopped by a save.
                                        binding.waterModelDotted.startAnimation()
                                    }
                                }
                            }
                            // The scale and drag bounds are applied after a further 250 ms, so
                            // after the capture step above.
                            delay(250)
                            withContext(Dispatchers.Main) {
                                // scaleX is the watermark's size, applied from the top-left
                                // corner (its x/y). A value of 1f leaves the overlay unscaled.
                                if (waterViewModel.scaleX != 1f) {
                                    binding.waterModelDotted.apply { pivotX = 0f; pivotY = 0f; scaleX = waterViewModel.scaleX; scaleY = waterViewModel.scaleX }
                                } else {
                                    binding.waterModelDotted.apply { scaleX = 1f; scaleY = 1f }
                                }
                                // Dragging is bounded by the preview's current width and height
                                // and is set up again on each emission.
                                binding.waterModelDotted.enableDragAndDrop(
                                    binding.preview.width,
                                    binding.preview.height
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
