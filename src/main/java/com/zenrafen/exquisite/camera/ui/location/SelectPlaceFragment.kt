/*
 * Shows a screen for picking a nearby place: a row of place-category tabs, a result list filled
 * from location and POI search callbacks, and overlay menus for prefixes and for locking a place.
 * initView builds the views and hands each button a listener object holding this fragment. If
 * location permission is already granted, it also starts a nearby search whose results arrive in
 * onNearbyPoisFound. setMode shows a loading dialog and starts location; a fix that arrives while
 * the list is empty triggers another search, and the dialog closes when results return.
 * setLockViewVisible keeps the lock overlay, the controller's ready flag and the search hint in
 * step, and initView must run before any callback because every lateinit field is assigned there.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.amap.LocationPoiListener
import com.zenrafen.exquisite.camera.databinding.FragmentSelectPlacesBinding
import com.zenrafen.exquisite.camera.databinding.LayoutLocationBottomBinding
import com.zenrafen.exquisite.camera.databinding.LayoutPlacesLockBinding
import com.zenrafen.exquisite.camera.databinding.LayoutPlacesPrefixBinding
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.main.StorageCallback
import com.zenrafen.exquisite.camera.utils.applySpans
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.leefeng.promptlibrary.PromptDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectPlaceFragment : BaseFragment<FragmentSelectPlacesBinding>(), org.koin.core.component.KoinComponent, StorageCallback, LocationPoiListener {
    /**
     * Scoped to the host activity, so fragments of the same activity share this LocationViewModel
     * instance.
     */
    val activityViewModel: LocationViewModel by activityViewModel<LocationViewModel>()
    /**
     * Resolved by Koin through getKoin below, so it comes from the global context.
     */
    val locationController by inject<LocationManager>()

    /**
     * These bindings wrap views already inside the fragment's root layout; reading them before
     * initView throws UninitializedPropertyAccessException.
     */
    lateinit var lockBinding:LayoutPlacesLockBinding
    lateinit var prefixBinding:LayoutPlacesPrefixBinding
    private lateinit var bottomBinding:LayoutLocationBottomBinding

    /**
     * onLocationChanged reads its itemCount to decide whether a new nearby search is needed.
     */
    lateinit var placesAdapter: SearchPlaceAdapter
    lateinit var lockPlaceAdapter:LockPlaceAdapter
    lateinit var prefixAdapter: PrefixAdapter
    /**
     * Nine labels; tabs are added in array order, so tab index i shows tabNames[i].
     */
    private val tabNames = arrayOf("精选", "道路", "小区", "门店", "写字楼", "餐饮", "加油站", "汽车服务", "酒店")
    /**
     * Created in initView from the activity; setMode shows its loading state and onNearbyPoisFound
     * dismisses it.
     */
    lateinit var dialog: PromptDialog

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentSelectPlacesBinding = FragmentSelectPlacesBinding.inflate(inflater, group, false)

    /**
     * Runs once per view; the top padding is replaced by the status bar height while the other
     * sides keep their padding, and every binding, adapter and the dialog read by later handlers
     * are assigned here.
     */
    override fun initView() {
        /**
         *设置状态高度
         */
        binding.root.setPadding(
            binding.root.paddingLeft,
            requireContext().statusBarHeight(),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        // Going through the dispatcher lets any registered OnBackPressedCallback handle the event
        // before the default back action.
        binding.btnBack.setDebouncedClickListener(backClickListener())

        /*底部栏、前缀菜单和锁定菜单都挂在根布局下*/
        bottomBinding = LayoutLocationBottomBinding.bind(binding.root)
        prefixBinding = LayoutPlacesPrefixBinding.bind(binding.root)
        lockBinding = LayoutPlacesLockBinding.bind(binding.root)

        // Registers this fragment as the storage callback through the base class field.
        fileCallback = this@SelectPlaceFragment
        dialog = PromptDialog(requireActivity())

        // Passes the view lifecycle owner with this fragment as the listener; this registration is
        // how onLocationChanged and onNearbyPoisFound get called.
        locationController.takeListener(viewLifecycleOwner, this@SelectPlaceFragment)

        /**
         * 初始化 TabLayout
         */
        tabNames.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        // The first color is for unselected tabs and the second for the selected tab.
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(requireContext(), ColorRes.contentColor),
            ContextCompat.getColor(requireContext(), ColorRes.primaryBlue)
        )

        // A transparent ripple color removes the touch ripple on tabs.
        binding.tabLayout.setTabRippleColor(ContextCompat.getColorStateList(requireContext(),ColorRes.transparent))
        binding.tabLayout.addOnTabSelectedListener(PlaceTabListener(this@SelectPlaceFragment))

        // Throttled listeners ignore rapid repeat taps; each handler class receives this fragment.
        binding.btnPlaceSetting.setThrottledClickListener(SelectPlaceFragmentInitView2Click(this))
        binding.btnSearch.setThrottledClickListener(SelectPlaceFragmentInitView3Click(this))

        /***
         * 底部操作栏
         */
        bottomBinding.btnLock.setThrottledClickListener(SelectPlaceLockMenuClickListener(this))
        bottomBinding.btnUpdate.setThrottledClickListener(SelectPlaceRefreshClickListener(this))
        bottomBinding.btnStar.setThrottledClickListener(SelectPlaceCommonPlacesClickListener(this))


        // The overlay shows only while location permission is missing; setMode recomputes it.
        binding.permissionView.setVisible(!PermissionHelper.hasLocationPermissions(requireContext()))

        placesAdapter = SearchPlaceAdapter(FragmentIndexPair(this@SelectPlaceFragment, 2))
        binding.recyclerView.adapter = placesAdapter
        val manager = object : LinearLayoutManager(requireContext()) {}
        binding.recyclerView.layoutManager = manager

        // Without permission no search starts here, so the list stays empty until setMode starts
        // location and a fix arrives.
        if (PermissionHelper.hasLocationPermissions(requireContext())){
            LocationManager.searchPoi(locationController, null, 0, 3)
        }

        binding.btnRequestLocation.setThrottledClickListener(requestLocationClickListener())

        binding.btnUnlock.setThrottledClickListener(SelectPlaceFragmentInitView7Click(this))

        // The prefix and lock adapters each get their own SelectPlaceHolder wrapping this
        // fragment.
        prefixAdapter = PrefixAdapter(SelectPlaceHolder(this@SelectPlaceFragment))
        // Tapping the dimmed background toggles the menu through updatePrefixMenuVisible.
        prefixBinding.prefixBg.setDebouncedClickListener(prefixBgClickListener())

        prefixBinding.recyclerPrefix.adapter = prefixAdapter
        prefixBinding.recyclerPrefix.layoutManager = LinearLayoutManager(requireContext())

        lockPlaceAdapter = LockPlaceAdapter(SelectPlaceHolder(this@SelectPlaceFragment))
        // Same pattern for the lock menu, toggled through updateLockMenuVisible.
        lockBinding.lockBg.setDebouncedClickListener(lockBgClickListener())

        lockBinding.recyclerLock.adapter = lockPlaceAdapter
        lockBinding.recyclerLock.layoutManager = LinearLayoutManager(requireContext())

        // Hidden at start; its text still has two 14dp parts, the first black and the second
        // primary blue.
        binding.btnFeed.isVisible = false
        binding.btnFeed.text = buildSpannedString {
            append("定位不准？".applySpans(ForegroundColorSpan(requireContext().getColor(
                ColorRes.black)), AbsoluteSizeSpan(14, true)))
            append("需要帮助 >".applySpans(ForegroundColorSpan(requireContext().getColor(
                ColorRes.primaryBlue)), AbsoluteSizeSpan(14, true)))
        }

    }

    private fun backClickListener(): (View) -> Unit = {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /***
     *点击锁定地址
     */
    private fun lockClickListener(): (View) -> Unit = {
        setLockViewVisible(false)
        if (locationController.lastLocation != null) {
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
                binding.textSearch.text = locationController.lastLocation!!.poiName
            }
        }
    }

    private fun updateClickListener(): (View) -> Unit = {
        updatePrefixMenuVisible()
    }

    /**
     * Branches on the menu's current visibility: a visible menu launches showPrefixMenu, a hidden
     * one launches the package-level updatePrefixMenuVisible; both run in lifecycleScope and are
     * cancelled with the fragment.
     */
    fun updatePrefixMenuVisible() {
        val menuView = prefixBinding.prefixMenu
        if (menuView.isVisible){
            lifecycleScope.launch {
                showPrefixMenu()
            }
        }else{
            lifecycleScope.launch {
                // The full package name makes this call the top-level function; an unqualified
                // name would resolve to this member and recurse.
                com.zenrafen.exquisite.camera.ui.location.updatePrefixMenuVisible(this@SelectPlaceFragment)
            }
        }
    }

    /**
     * A visible lock menu launches showLockMenu, a hidden one resetLockMenu, both in
     * lifecycleScope.
     */
    fun updateLockMenuVisible() {
        val menuView = lockBinding.lockMenu
        if (menuView.isVisible){
            lifecycleScope.launch {
                showLockMenu()
            }
        }else{
            lifecycleScope.launch {
                resetLockMenu()
            }
        }
    }

    /***
     *点击设置
     */
    private fun settingClickListener(): (View) -> Unit = {

    }


    /***
     *点击搜索
     */
    private fun searchClickListener(): (View) -> Unit = {

    }

    private fun starClickListener(): (View) -> Unit = {
    }

    private fun prefixBgClickListener(): (View) -> Unit = {
        updatePrefixMenuVisible()
    }

    private fun lockBgClickListener(): (View) -> Unit = {
        updateLockMenuVisible()
    }

    private fun unlockClickListener(): (View) -> Unit = {
        setLockViewVisible(true)
    }


    /**
     * Requests location permission with this fragment as host; the result goes to the callback
     * from onLocationPermissionRequest.
     */
    private fun requestLocationClickListener(): (View) -> Unit = {
        PermissionHelper.requestLocationPermission(this@SelectPlaceFragment, onLocationPermissionRequest())
    }


    /**
     * The mode argument is not read. The loading dialog stays open until onNearbyPoisFound dismisses
     * it.
     */
    override fun setMode(mode:Int) {
        // Refreshes the permission overlay before locating.
        binding.permissionView.setVisible(!PermissionHelper.hasLocationPermissions(requireContext()))
        dialog.showLoading("正在定位", true)
        locationController.startLocation()
    }

    override fun onNearbyPoisFound(pois: ArrayList<com.amap.api.services.core.PoiItem>) {
        // The view lifecycle LiveData is null once the view is gone, so late results are dropped
        // instead of touching a destroyed binding; lifecycleScope runs on the main dispatcher, so
        // the dialog and list are updated on the UI thread.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            dialog.dismiss()
            applySearchResult(pois)
        }
    }
    /***
     * 定位
     */
    override fun onLocationChanged(location: AMapLocation) {
        // A location update starts a nearby search only while the list is empty (fixes come every
        // second and would replace a tab's results); results come back through onNearbyPoisFound.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Default) {
            // Runs on Dispatchers.Default and uses the same search arguments as initView.
            if (placesAdapter.itemCount == 0) LocationManager.searchPoi(locationController, null, 0, 3)
        }
    }

    override fun onKeywordPoisFound(pois: ArrayList<com.amap.api.services.core.PoiItem>) {

    }

    /**
     * Points KoinComponent lookups, including locationController, at the global Koin context.
     */
    override fun getKoin(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get()

    override fun collectFlow() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectFlowScope(this@SelectPlaceFragment)
        }
    }

    override fun onStorageGranted() {
    }

    /*锁定时显示遮罩并提示解锁*/
    fun setLockViewVisible(visible: Boolean) {
        // The overlay, the ready flag and the hint always change together, so ready is true
        // exactly while the lock overlay is shown.
        binding.lockView.setVisible(visible)
        locationController.ready = visible
        if (visible) {
            binding.textSearch.text = "请解锁后使用"
        } else {
            binding.textSearch.text = "搜索精准地点"
        }
    }

    companion object{
        /**
         * Index of the first tab added from tabNames.
         */
        const val DEFAULT_TAB=0
    }
}
