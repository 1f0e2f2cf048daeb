/*
 * Runs a photo editing screen: it shows the image at filePath in a sticker view and lets the user
 * apply GPUImage filters, add text, lines, backgrounds and watermarks, and save, share or clear
 * them. initView binds the bottom and filter layouts onto the same root and wires each button to a
 * listener class that receives this fragment. It then loads the image without a filter.
 * collectFlow feeds each watermark emission into refreshAdapter, which keeps the watermark
 * RecyclerView in step with WaterMarkManager's current mark id and color. updateBitmap decodes the
 * file again whenever a filter is chosen, and clearTask checks the photo's embedded code and looks
 * up its original before handing it to clearTaskCallback.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.databinding.FragmentEditBinding
import com.zenrafen.exquisite.camera.databinding.LayoutEditBottomBinding
import com.zenrafen.exquisite.camera.databinding.LayoutFilterBinding
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.filterList
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.repository.db.getWaterMarkViewListById
import com.zenrafen.exquisite.camera.repository.db.entity.WaterEditBean
import com.zenrafen.exquisite.camera.repository.repo.water.WaterRepository
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.zenrafen.exquisite.camera.ui.water.StickerModeHandler
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterSelectFragment
import java.io.File
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sticker.StickerIcon
import sticker.StickerListener

/**
 * KoinComponent lets the inject() delegates below resolve the repository, watermark manager,
 * adapter holder and the lazily used services from Koin, alongside the activity-scoped view
 * models.
 */
class EditFragment : BaseFragment<FragmentEditBinding>(), KoinComponent {
    companion object {
        private const val TAG = "EditFragment"
        /**
         * -1 means "no filter" when passed to updateBitmap, and "no watermark rendered yet" as the
         * start value of lastFilterId.
         */
        private const val DEFAULT_INDEX = -1
        
        /**
         * Takes the fragment as a parameter so it can reach its internal bindings. Visibility is
         * read at call time, so the same call from btn_filter or btnCancel hides the menu if it is
         * visible and shows it otherwise.
         */
        fun updateFilterMenuVisible(fragment: EditFragment) {
            if (fragment.filterBinding.filterMenu.visibility == View.VISIBLE) {
                fragment.lifecycleScope.launch { fragment.hideFilterMenuAnimated() }
            } else {
                fragment.lifecycleScope.launch { fragment.showFilterMenu() }
            }
        }
        
        /**
         * lastFilterId remembers the mark id of the last render. For example, with markId 3 the
         * first emission only records 3; a later emission with 3 refreshes the head adapter's
         * watermark; a switch to 5 records 5 and rebuilds all adapters. On the first emission the
         * head adapter is therefore left as built.
         */
        fun refreshAdapter(fragment: EditFragment, flow: List<WaterEditBean>) {
            when {
                fragment.lastFilterId < 0 -> fragment.lastFilterId = fragment.waterViewModel.markId
                fragment.lastFilterId != fragment.waterViewModel.markId -> {
                    fragment.lastFilterId = fragment.waterViewModel.markId
                    fragment.adapterHolder.rebuildAdapters()
                }
                else -> fragment.adapterHolder.headAdapter.apply {
                    watermark = fragment.waterViewModel.createWaterMarkEntity()
                }.notifyDataSetChanged()
            }
            // Color, list and mode are applied on every emission, whichever branch ran above, so
            // both adapters always show the manager's current color and mark.
            fragment.adapterHolder.watermarkAdapter.setColor(fragment.waterViewModel.color)
            fragment.adapterHolder.headAdapter.setColor(fragment.waterViewModel.color)
            fragment.adapterHolder.watermarkAdapter.submitList(getWaterMarkViewListById(fragment.waterViewModel.markId, flow))
            fragment.adapterHolder.watermarkAdapter.setMode(fragment.waterViewModel.markId)
            // Runs off the main thread on Dispatchers.Default and is not awaited, so it finishes
            // after this method returns.
            fragment.lifecycleScope.launch(Dispatchers.Default) { fragment.refreshAdapterAfterDelay() }
        }
    }

    /**
     * Not read or written anywhere in this class.
     */
    internal var isLoaded = false
    internal val albumViewModel: AlbumViewModel by activityViewModel()
    internal val viewModel: SettingViewModel by activityViewModel()
    internal lateinit var filterAdapter: FilterAdapter
    private val repository: WaterRepository by inject()
    internal val waterViewModel: WaterMarkManager by inject()
    private val adapterHolder: AdapterManager by inject()
    /**
     * Kept as Lazy holders, so WatermarkManager and LocationManager are resolved only when .value
     * is first read in clearTask and collectFlow.
     */
    internal val koinServiceLazy = inject<WatermarkManager>()
    internal val koinRepositoryLazy = inject<LocationManager>()
    /**
     * Read by updateBitmap and clearTask. It must name an existing file by initView, or the
     * sticker view starts with no image.
     */
    var filePath = ""
    /**
     * lateinit and never assigned here; it must be set before clearTask runs a callback, or
     * dismiss() throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: WaterProgressDialog
    private lateinit var gpuImage: GPUImage
    /**
     * One instance is kept and shown as a sheet by btnAddWater (SelectWatermarkClickListener) and by
     * the loading collector, so it keeps its state between opens.
     */
    internal val waterSelectFragment = WaterSelectFragment()
    private lateinit var editBinding: LayoutEditBottomBinding
    internal lateinit var filterBinding: LayoutFilterBinding
    /**
     * Holds the watermark mark id last rendered by refreshAdapter; DEFAULT_INDEX means nothing has
     * been rendered yet.
     */
    private var lastFilterId = DEFAULT_INDEX
    internal var stickerListener: StickerListener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditBinding =
        FragmentEditBinding.inflate(inflater, container, false)

    override fun initView() {
        // ADJUST_PAN makes the soft keyboard pan the window rather than resize it, so the sticker
        // layout keeps its size while text is typed.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Only the top padding changes, set to the status bar height so the toolbar sits below it;
        // the other three sides are kept.
        binding.root.setPadding(binding.root.paddingLeft, requireContext().statusBarHeight(), binding.root.paddingRight, binding.root.paddingBottom)
        // Both included layouts are bound to the same root, so their buttons are found inside the
        // fragment's own view tree.
        val headerBinding = LayoutEditBottomBinding.bind(binding.root)
        editBinding = headerBinding
        val filterHeadBinding = LayoutFilterBinding.bind(binding.root)
        filterBinding = filterHeadBinding
        albumViewModel.setBaseDir(requireContext().filesDir.path)
        // Created before updateBitmap is first called; the filter path of updateBitmap needs it,
        // and it is reused for every filter change.
        gpuImage = GPUImage(requireContext())
        binding.btnBack.setDebouncedClickListener(FinishActivityClickListener(this))
        binding.btnAddColor.setDebouncedClickListener { viewModel.setBackgroundTransform(binding.stickerView.getStickerList(), "") }
        binding.btnSave.setDebouncedClickListener(SaveEditedPhotoClickListener(this))
        binding.btnAddLine.setDebouncedClickListener { viewModel.setLineTransform(binding.stickerView.getStickerList()) }
        // findViewById can return null, in which case the delete button simply gets no listener;
        // btn_filter and btn_share are handled the same way.
        binding.root.findViewById<View>(R.id.btn_delete)?.setDebouncedClickListener {
            binding.stickerView.deleteSticker()
        }

        headerBinding.btnAddText.setDebouncedClickListener(AddTextClickListener(this))
        headerBinding.btnAddWater.setDebouncedClickListener(SelectWatermarkClickListener(this))
        headerBinding.btnClearWater.setDebouncedClickListener(ClearWatermarkClickListener(this))
        headerBinding.btnEditWater.setDebouncedClickListener {
            binding.recyclerHide.visibility =
                if (binding.recyclerHide.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        headerBinding.btnAddWaterMore.setDebouncedClickListener(BatchAddWatermarkClickListener(this))
        headerBinding.root.findViewById<View>(R.id.btn_filter)?.setDebouncedClickListener { updateFilterMenuVisible(this) }
        headerBinding.root.findViewById<View>(R.id.btn_share)?.setDebouncedClickListener(ShareImageClickListener(this))

        // Filter taps and sticker operations each get their own EditStickerClickListener instance,
        // both bound to this fragment.
        filterAdapter = FilterAdapter(EditStickerClickListener(this))
        filterHeadBinding.btnCancel.setDebouncedClickListener { updateFilterMenuVisible(this) }
        filterHeadBinding.btnNone.setDebouncedClickListener(NoneFilterClickListener(this))
        with(filterHeadBinding.filterView) {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.stickerView.apply {
            onStickerOperationListener = EditStickerClickListener(this@EditFragment)
            // DEFAULT_INDEX shows the decoded photo without running GPUImage.
            updateBitmap(DEFAULT_INDEX)
            setEditable(true)
            postInvalidate()
        }
        // Icon positions: 0 = left top, 3 = bottom right, 1 = right top
        val icons = listOf(
                StickerIcon(
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_sticker_close),
                        0
                ).apply {
                    iconEvent = StickerModeHandler(0)
                },
                StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.icon_sticker_sacle), 3).apply {
                    iconEvent = StickerModeHandler(2)
                },
                StickerIcon(ContextCompat.getDrawable(requireContext(), R.drawable.icon_sticker_flip), 1).apply {
                    iconEvent = StickerModeHandler()
                }
        )
        binding.stickerView.setIcons(icons)
        with(binding.recyclerHide) {
            adapter = adapterHolder.concatAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, list changes from submitList and notifyDataSetChanged redraw
            // at once instead of animating.
            itemAnimator = null
        }
    }

    /**
     * Must run with progressDialog already shown and initialized, since all three outcomes dismiss
     * it.
     */
    internal fun clearTask() {
        lifecycleScope.launch {
            (koinServiceLazy.value as WatermarkManager).run {
                checkIsAppPhoto(
                    { it: String ->
                        // The dialog and toast are touched only on the main thread, whatever
                        // thread checkIsAppPhoto uses to invoke this callback.
                        lifecycleScope.launch(Dispatchers.Main) {
                            progressDialog.dismiss()
                            ToastUtils.showTipFromFragment(
                                this@EditFragment, it
                            )
                        }
                    },
                    { path: String, code: String ->
                        albumViewModel.searchOriginByCode(code,
                            {
                                // Every callback switches to Dispatchers.Main before touching the
                                // dialog, toast or clearTaskCallback, as the lookup may call back
                                // on another thread.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    clearTaskCallback(this@EditFragment).invoke(it)
                                }
                            },
                            {
                                // No original photo matches the embedded code
                                lifecycleScope.launch(Dispatchers.Main) {
                                    progressDialog.dismiss()
                                    ToastUtils.showTipFromFragment(
                                        this@EditFragment, "不是最新版App拍摄的照片"
                                    )
                                }
                            })
                    },
                    filePath
                )
            }
        }
    }

    override fun collectFlow() {
        // This collector lives until the view is destroyed, while the one below is cancelled on
        // stop and restarted on start. While the view is started, both receive each emission and
        // call refreshAdapter.
        viewLifecycleOwner.lifecycleScope.launch {
            waterViewModel.waterMarkFlow.collect { refreshAdapter(this@EditFragment, it) }
        }
        lifecycleScope.launch {
            // The child launches run in parallel, and all are cancelled together when the
            // lifecycle drops below STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    waterViewModel.run {
                        waterMarkFlow.collectLatest {
                            refreshAdapter(this@EditFragment, it)
                        }
                    }
                }

                launch {
                    val locationManager = koinRepositoryLazy.value as LocationManager
                    locationManager.run {
                        locationManager.cityFlow.collectLatest {
                        }
                    }
                }

                launch {
                    viewModel.baseline.collectLatest {
                    }
                }

                launch {
                    // The preview screen's "add watermark" (DialogAddWater) opens this editor with
                    // the flag set: it is reset first, so PreviewFragment does not reopen the editor
                    // on its next resume, and the watermark sheet opens (as in EditFragmentCollectFlow).
                    waterViewModel.loadingFlow.collectLatest {
                        if (it) {
                            waterViewModel.loadingFlow.value = false
                            SelectWatermarkClickListener(this@EditFragment).invoke(binding.root)
                        }
                    }
                }
            }
        }
    }

    internal fun updateBitmap(imagePosition: Int) {
        if (!File(filePath).exists()) {
            Log.e(TAG, "File does not exist: $filePath")
            return
        }
        try {
            // inSampleSize 2 halves each side, so a 4000x3000 photo decodes to 2000x1500, a
            // quarter of the pixels and memory.
            val bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { inSampleSize = 2 })
            // decodeFile returns null for an unreadable image; requireNotNull turns that into an
            // IllegalArgumentException, which the generic catch logs.
            requireNotNull(bitmap) { "Failed to decode bitmap from path: $filePath" }
            val finalBitmap = when {
                imagePosition < 0 -> bitmap
                else -> gpuImage.run {
                    setImage(bitmap)
                    // An index past the end of filterList gives null from getOrNull and throws
                    // here; the error is only logged, and the current image stays.
                    setFilter(requireNotNull(filterList.getOrNull(imagePosition)) { "Invalid filter type: $imagePosition" })
                    bitmapWithFilterApplied
                }
            }
            binding.stickerView.setImageDrawable(BitmapDrawable(resources, finalBitmap))
            // The source is recycled only when the filter produced a separate bitmap; when no
            // filter was applied, the drawable still holds it.
            if (bitmap != finalBitmap) bitmap.recycle()
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "Out of memory error while updating bitmap: $e")
            showTipFromFragment(this@EditFragment, "内存不足，无法加载图片")
        } catch (e: Exception) {
            Log.e(TAG, "Error updating bitmap: $e")
        }
    }
}
