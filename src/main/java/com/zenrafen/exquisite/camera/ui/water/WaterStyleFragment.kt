/*
 * Edits the watermark's size, opacity and colour against a live preview list. initView wires the
 * preview to the shared concat adapter and sets up the colour strip, the three tab buttons and the
 * two seek bars. collectFlow redraws the preview, the colour highlight and both seek bars from
 * waterMarkManager each time waterMarkFlow emits while the fragment is started. Edits live in
 * waterMarkManager's staged fields and in savedSize and savedAlpha until Back discards them or
 * Save commits them in the background.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.amap.api.location.AMapLocation
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.amap.LocationPoiListener
import com.zenrafen.exquisite.camera.databinding.FragmentWaterEdit2Binding
import com.zenrafen.exquisite.camera.dialog.ColorDialog
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.repository.db.getWaterMarkViewListById
import com.zenrafen.exquisite.camera.ui.location.FragmentIndexPair
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.qmuiteam.qmui.layout.QMUIButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Edits watermark size (scaleY), opacity (pendingAlpha) and color (pendingColor) in waterMarkManager. Back
 * copies scaleX, alpha and color over them, and Save commits through updateWaterMark.
 */
class WaterStyleFragment: BaseFragment<FragmentWaterEdit2Binding>(), KoinComponent, LocationPoiListener {

    /**
     * Registered in initView against the view lifecycle; its cityFlow supplies the preview prefix
     * in collectFlow.
     */
    private val locationHelper: LocationManager by inject()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shared Koin-injected state; it is public because ColorSelectCallback writes pendingColor on
     * it.
     */
    val waterMarkManager: WaterMarkManager by inject()

    /**
     * Supplies concatAdapter for the preview and the watermarkAdapter and headAdapter that every
     * colour change repaints; ColorSelectCallback reaches the same instance.
     */
    val waterMarkController: AdapterManager by inject()


    override fun initView() {
        // Top padding equals the status bar height so the top bar is not drawn beneath it.
        binding.root.updatePadding(top = requireContext().statusBarHeight())
        binding.btnBack.setDebouncedClickListener {
            // Leaving without saving restores the previous values
            waterMarkManager.pendingAlpha = waterMarkManager.alpha
            waterMarkManager.pendingColor = waterMarkManager.color
            // scaleY is the staged size, and copying scaleX over it discards the edit in the same
            // way as alpha and colour.
            waterMarkManager.scaleY = waterMarkManager.scaleX
            // Pops synchronously, so the screen is gone before the click handler returns.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        // The listener callbacks below are empty, so location reaches this screen only through
        // cityFlow.
        locationHelper.takeListener(viewLifecycleOwner, this)
        binding.recyclerWater.adapter = waterMarkController.concatAdapter
        binding.recyclerWater.layoutManager = LinearLayoutManager(requireContext())
        // waterColorAdapter is lateinit and must be assigned before the waterMarkFlow collector
        // calls selectColor, or the access throws.
        waterColorAdapter = WaterColorAdapter(FragmentIndexPair(this, 1))
        binding.recyclerColor.adapter = waterColorAdapter
        binding.recyclerColor.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.btnAlpha.setDebouncedClickListener {
            // Each tab passes exactly one true flag, so one control is shown and the other two are
            // hidden.
            updateTab(true, false, false)
        }
        binding.btnSize.setDebouncedClickListener {
            updateTab(false, true, false)
        }
        binding.btnColor.setDebouncedClickListener {
            updateTab(false, false, true)
        }

        // Both bars share one listener class and are told apart by the second argument: 0 for size
        // and 1 for opacity.
        binding.sbSize.setOnSeekBarChangeListener(OpacityChangeListener(this, 0))
        binding.sbAlpha.setOnSeekBarChangeListener(OpacityChangeListener(this, 1))

        binding.btnSave.setDebouncedClickListener {
            // savedSize and savedAlpha keep their 1.0 defaults unless something else sets them.
            // The colour needs no step here because ColorSelectCallback already staged it in
            // pendingColor.
            waterMarkManager.scaleY = savedSize
            waterMarkManager.pendingAlpha = savedAlpha
            // A fresh CoroutineScope on Dispatchers.Default is not tied to the fragment, so the
            // update keeps running after the pop below.
            CoroutineScope(Dispatchers.Default).launch { waterMarkManager.updateWaterMark(waterMarkManager.selectedCodes) }
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

    }

    /**
     * Keeps every view on this screen in step with waterMarkManager and the current city.
     */
    override fun collectFlow() {
        lifecycleScope.launch {
            // The collectors are cancelled when the fragment stops and restarted when it starts
            // again, so the views are refreshed on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // If a newer value arrives before a redraw finishes, collectLatest cancels the
                    // unfinished redraw.
                    waterMarkManager.waterMarkFlow.collectLatest {
                        // Builds the preview rows for the current markId from the emitted value;
                        // setMode and the colour are applied after the list is submitted.
                        val waterViewList = getWaterMarkViewListById(waterMarkManager.markId, it)
                        waterMarkController.watermarkAdapter.submitList(waterViewList)
                        waterMarkController.watermarkAdapter.setMode(waterMarkManager.markId)
                        waterMarkController.watermarkAdapter.setColor(waterMarkManager.pendingColor)
                        waterMarkController.headAdapter.setColor(waterMarkManager.pendingColor)
                        // pendingAlpha is applied directly as a view alpha, so it is expected in 0..1.
                        binding.recyclerWater.alpha = waterMarkManager.pendingAlpha
                        // Keeps the strip's highlight matching pendingColor, including a colour
                        // restored by Back.
                        waterColorAdapter.selectColor(waterMarkManager.pendingColor)
                        // Size progress is (scaleY - 0.5) / 0.01: scaleY 1.0 gives 50, 0.5 gives 0
                        // and 1.5 gives 100. Setting progress from code reaches the bar's listener
                        // with fromUser false.
                        binding.sbSize.progress = ((waterMarkManager.scaleY - 0.5f) / 0.01f).toInt()
                        // Opacity 0..1 maps to progress 0..100: pendingAlpha 1.0 gives 100, 0.5 gives
                        // 50.
                        binding.sbAlpha.progress = (waterMarkManager.pendingAlpha / 0.01f).toInt()
                    }
                }

                launch {
                    // Each new city string replaces the prefix shown in the watermark preview.
                    locationHelper.cityFlow.collectLatest {
                        waterMarkController.watermarkAdapter.setPrefix(it)
                    }
                }
            }
        }

    }

    /**
     * Public so that ColorSelectCallback can move the highlight.
     */
    lateinit var waterColorAdapter: WaterColorAdapter
    @JvmField var savedSize = 1.0f
    @JvmField var savedAlpha = 1.0f

    /**
     * These empty overrides exist only to satisfy LocationPoiListener.
     */
    override fun onKeywordPoisFound(pois: ArrayList<com.amap.api.services.core.PoiItem>?) { }

    override fun onNearbyPoisFound(pois: ArrayList<com.amap.api.services.core.PoiItem>?) { }

    override fun onLocationChanged(location: AMapLocation) { }

    /**
     * Opens the colour picker for the "colorful" item; the picked colour is staged through
     * ColorSelectCallback like a preset one.
     */
    fun showColorDialog() {
        // Nothing is staged until the dialog invokes ColorSelectCallback with a code.
        ColorDialog(requireContext(), ColorSelectCallback(this)).show()
    }

    /**
     * Each flag sets its tab's background and text colour and shows its control. If all flags are
     * false, every control is hidden.
     */
    private fun updateTab(isSelectAlpha: Boolean = false, isSelectSize: Boolean = false, isSelectColor: Boolean = false) {
        binding.btnAlpha.background = ContextCompat.getDrawable(requireContext(), if (isSelectAlpha) R.drawable.bg_water_tab_selected else R.drawable.bg_water_tab_normal)
        binding.btnSize.background = ContextCompat.getDrawable(requireContext(), if (isSelectSize) R.drawable.bg_water_tab_selected else R.drawable.bg_water_tab_normal)
        binding.btnColor.background = ContextCompat.getDrawable(requireContext(), if (isSelectColor) R.drawable.bg_water_tab_selected else R.drawable.bg_water_tab_normal)

        binding.btnAlpha.setTextColor(ContextCompat.getColor(requireContext(), if (isSelectAlpha) R.color.white else R.color.contentColor))
        binding.btnSize.setTextColor(ContextCompat.getColor(requireContext(), if (isSelectSize) R.color.white else R.color.contentColor))
        binding.btnColor.setTextColor(ContextCompat.getColor(requireContext(), if (isSelectColor) R.color.white else R.color.contentColor))

        binding.sbSize.setVisible(isSelectSize)
        binding.sbAlpha.setVisible(isSelectAlpha)
        binding.recyclerColor.setVisible(isSelectColor)
    }

    /**
     * Binds the views by hand with attachToRoot false; each lookup throws a NullPointerException
     * naming the missing resource id.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaterEdit2Binding {
        val rootView = inflater.inflate(R.layout.fragment_water_edit2, container, false)

        val bg = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.bg) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bg)}")
        val btnAlpha = ViewBindings.findChildViewById<QMUIButton>(rootView, R.id.btn_alpha) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_alpha)}")
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.btn_back) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_back)}")
        val btnColor = ViewBindings.findChildViewById<QMUIButton>(rootView, R.id.btn_color) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_color)}")
        val btnSave = ViewBindings.findChildViewById<QMUIButton>(rootView, R.id.btn_save) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_save)}")
        val btnSize = ViewBindings.findChildViewById<QMUIButton>(rootView, R.id.btn_size) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_size)}")
        val recyclerColor = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_color) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_color)}")
        val recyclerWater = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_water) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.recycler_water)}")
        val sbAlpha = ViewBindings.findChildViewById<SeekBar>(rootView, R.id.sb_alpha) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sb_alpha)}")
        val sbSize = ViewBindings.findChildViewById<SeekBar>(rootView, R.id.sb_size) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sb_size)}")
        val titleText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.text_title) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_title)}")
        val topBar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.top_bar_layout) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.top_bar_layout)}")
        val viewBg = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.view_bg) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_bg)}")

        // The layout's root must be a ConstraintLayout or the cast throws, and the arguments are
        // positional, so their order must match the binding's constructor.
        return FragmentWaterEdit2Binding(
            rootView as ConstraintLayout,
            btnAlpha,
            btnBack,
            btnColor,
            btnSave,
            btnSize,
            recyclerColor,
            recyclerWater,
            sbAlpha,
            sbSize
        )
    }

}
