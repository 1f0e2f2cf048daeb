/*
 * Edits the items of the current watermark in one list while a second list shows a live preview of
 * it. Callback objects change adapter.items and call the adapter's notify methods; an
 * AdapterDataObserver turns each such change into a push of the whole list to
 * waterMarkManager.updateCurrentWaterMark. While the view is resumed, each waterMarkFlow emission
 * rebuilds the preview and replaces the edit items with the observer detached, so a reload is not
 * echoed back as an edit. initView must run before any callback fires or onDestroy runs, because
 * both depend on the lateinit adapters it creates.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.amap.LocationPoiListener
import com.zenrafen.exquisite.camera.databinding.FragmentWaterEditBinding
import com.zenrafen.exquisite.camera.dialog.ColorDialog
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.repository.db.getWaterMarkViewListById
import com.zenrafen.exquisite.camera.ui.location.FragmentIndexPair
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.qmuiteam.qmui.layout.QMUIButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.ArrayList

class WaterEditFragment : BaseFragment<FragmentWaterEditBinding>(), KoinComponent, LocationPoiListener {

    private val settingViewModel: SettingViewModel by activityViewModel()
    /**
     * Created in initView; ShowColorDialogCallback reads it, so a colour picked before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var waterColorAdapter: WaterColorAdapter
    /**
     * Koin's inject() resolves these three lazily on first access.
     */
    val locationController: LocationManager by inject()
    val waterMarkManager: WaterMarkManager by inject()
    val waterAdapters: AdapterManager by inject()
    /**
     * Only read by the save button here; it picks the in-memory save over the coroutine save.
     */
    var isAdvancedMode = false
    /**
     * Read once when initView builds the adapter; changing it later does not reach that adapter.
     */
    var waterId = 0L
    /**
     * Every callback class reaches the list through this field, and onDestroy unregisters from it.
     */
    lateinit var adapter: WaterEditAdapter

    // Pushes every edit of the list back to the watermark manager
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // OnItemAddCallback's notifyItemRangeInserted arrives here.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            refreshWaterMarks(this@WaterEditFragment)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            refreshWaterMarks(this@WaterEditFragment)
        }

        // The delete callbacks' notifyItemRemoved arrives here as a range of one item.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            refreshWaterMarks(this@WaterEditFragment)
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0
        /**
         * The whole list is sent, not the changed range; an empty list is skipped, so deleting the
         * last row leaves the manager with its previous items.
         */
        private fun refreshWaterMarks(fragment: WaterEditFragment) {
            val markData = fragment.adapter.items
            if (markData.isNotEmpty()) {
                fragment.waterMarkManager.updateCurrentWaterMark(markData)
            }
        }
    }

    /**
     * Keyword search results are ignored by this screen.
     */
    override fun onKeywordPoisFound(poiList: ArrayList<PoiItem?>) {

    }

    /**
     * Opens the colour picker for the "colorful" item; the picked colour is staged through
     * ShowColorDialogCallback like a preset one.
     */
    fun showColorDialog() {
        ColorDialog(requireContext(), ShowColorDialogCallback(this)).show()
    }

    override fun initView() {
        // DEFAULT_INDEX is 0, paired with this fragment for the colour adapter.
        waterColorAdapter = WaterColorAdapter(FragmentIndexPair(this, DEFAULT_INDEX))
        val rootView = binding.root
        // Only the top padding changes, becoming the status bar height so the top bar sits below
        // it.
        rootView.setPadding(
            rootView.paddingLeft,
            requireContext().statusBarHeight(),
            rootView.paddingRight,
            rootView.paddingBottom
        )

        binding.btnBack.setDebouncedClickListener {
            requireActivity().finish()
            // This scope is not tied to any lifecycle, so searchWaterMark keeps running after the
            // activity finishes.
            CoroutineScope(Dispatchers.Default).launch { waterMarkManager.searchWaterMark() }
        }
        // Registers this fragment for location and POI events, passing the view's lifecycle owner.
        locationController.takeListener(viewLifecycleOwner, this)
        // The bottom bar views must all be present in the layout
        val saveButton = ViewBindings.findChildViewById<QMUIButton>(rootView, ViewIds.btn_save)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.btn_save))
        val advancedSettingsButton = ViewBindings.findChildViewById<QMUIButton>(rootView, ViewIds.btn_setting)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.btn_setting))
        // The result is discarded; the lookup only makes a missing edit_bottom fail here.
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, ViewIds.edit_bottom)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.edit_bottom))

        // Advanced mode saves through updateWaterMarkInMemory, otherwise through updateWaterMark. Either
        // way the activity finishes afterwards.
        saveButton.setDebouncedClickListener {
            if (isAdvancedMode) {
                waterMarkManager.updateWaterMarkInMemory(adapter.items)
            } else {
                // The activity finishes without waiting for this coroutine.
                CoroutineScope(Dispatchers.Default).launch { waterMarkManager.updateWaterMark(adapter.items) }
            }
            requireActivity().finish()
        }
        advancedSettingsButton.setDebouncedClickListener {
            // The style screen replaces fragment_container and is added to the back stack, so Back
            // returns here; commitAllowingStateLoss lets the commit go through even after state
            // was saved.
            val waterStyleFragment = WaterStyleFragment()
            requireActivity().supportFragmentManager.beginTransaction().let { transaction ->
                transaction.replace(ViewIds.fragment_container, waterStyleFragment)
                transaction.setReorderingAllowed(true)
                transaction.addToBackStack(null)
                transaction.commitAllowingStateLoss()
            }
        }
        // The preview list shows the concatAdapter that AdapterManager provides.
        binding.recyclerWater.adapter = waterAdapters.concatAdapter
        binding.recyclerWater.layoutManager = LinearLayoutManager(requireContext())
        // waterId is the "trueTime" extra, set by WaterEditActivity before the fragment is attached.
        adapter = WaterEditAdapter(waterId, WaterEditCallback(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.run {
            // With no animator, insert, remove and change updates appear at once.
            itemAnimator = null
        }
        // The first fill happens before the observer is registered, so the initial items are not
        // pushed back to the manager.
        adapter.replaceItems(waterMarkManager.selectedCodes)
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onNearbyPoisFound(poiList: ArrayList<PoiItem?>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    override fun onLocationChanged(location: AMapLocation) {

    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start on each resume and are cancelled on each pause, so emissions
            // are applied only while the screen is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // collectLatest cancels an unfinished block when a newer value arrives, so
                    // only the latest emission reaches the steps after the delay.
                    waterMarkManager.waterMarkFlow.collectLatest {
                        // The preview rows are built from markId and the emitted items together.
                        val waterMarkVisit = getWaterMarkViewListById(waterMarkManager.markId, it)
                        waterAdapters.watermarkAdapter.submitList(waterMarkVisit)
                        waterAdapters.watermarkAdapter.setMode(waterMarkManager.markId)
                        // Everything below is skipped if another emission arrives within these 100
                        // ms.
                        delay(100)
                        binding.recyclerWater.alpha = waterMarkManager.alpha
                        waterAdapters.watermarkAdapter.setColor(waterMarkManager.color)
                        // The head adapter gets a freshly created entity and a full rebind before
                        // its colour is set.
                        waterAdapters.headAdapter.watermark = waterMarkManager.createWaterMarkEntity()
                        waterAdapters.headAdapter.notifyDataSetChanged()
                        waterAdapters.headAdapter.setColor(waterMarkManager.color)
                        // The refresh task is queued on the preview list's message queue and runs
                        // after the current pass.
                        binding.recyclerWater.post(WaterEditRefreshTask(this@WaterEditFragment))
                        // Replacing the items must not be reported back as an edit
                        adapter.unregisterAdapterDataObserver(adapterDataObserver)
                        adapter.replaceItems(it)
                        adapter.registerAdapterDataObserver(adapterDataObserver)
                    }
                }
                launch {
                    locationController.cityFlow.collectLatest {
                        waterAdapters.watermarkAdapter.setPrefix(it)
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaterEditBinding {
        // Inflated without attaching, since the fragment attaches the returned root itself.
        val layoutView = inflater.inflate(
            LayoutResources.fragment_water_edit, 
            container, 
            false
        )
        
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        val rootLayout = layoutView as ConstraintLayout
        
        // bg, text_title, top_bar_layout and view_bg are only checked; each missing ID throws
        // NullPointerException naming its resource.
        ViewBindings.findChildViewById<ConstraintLayout>(rootLayout, ViewIds.bg)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.bg))
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, ViewIds.btn_back)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.btn_back))
        val mainRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootLayout, ViewIds.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.recycler_view))
        val waterRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootLayout, ViewIds.recycler_water)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.recycler_water))
        val titleTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootLayout, ViewIds.text_title)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.text_title))
        val topBarLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootLayout, ViewIds.top_bar_layout)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.top_bar_layout))
        val backgroundImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootLayout, ViewIds.view_bg)
            ?: throw NullPointerException("Missing required view with ID: " + rootLayout.resources.getResourceName(ViewIds.view_bg))
        
        // Only the root, the back button and the two lists are kept in the binding.
        return FragmentWaterEditBinding(
            rootLayout,
            backButton,
            mainRecyclerView,
            waterRecyclerView
        )
    }
}
