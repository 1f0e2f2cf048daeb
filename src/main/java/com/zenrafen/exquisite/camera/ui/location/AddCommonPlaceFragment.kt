/*
 * Search screen for picking places to add as common places. It shows a search box, a result list
 * and an empty view, padded below the status bar. Keyword search results reach onKeywordPoisFound
 * through the LocationPoiListener callback and replace the adapter's list. Starred places from the
 * activity-scoped LocationViewModel are collected and passed to the same adapter as favorites. The
 * adapter is lateinit, so initView must run before collectFlow or any keyword callback touches it.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.amap.LocationPoiListener
import com.zenrafen.exquisite.camera.databinding.FragmentSearchPlacesBinding
import com.zenrafen.exquisite.camera.dialog.SearchTextWatcher
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.amap.api.services.core.PoiItem
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddCommonPlaceFragment : BaseFragment<FragmentSearchPlacesBinding>(), KoinComponent, LocationPoiListener {
    companion object {
        const val INITIAL_VALUE = 0
    }
    val viewModel: LocationViewModel by activityViewModel()

    val locationService: LocationManager by inject()
    lateinit var adapter: SearchPlaceAdapter

    override fun initView() {

        // Only the top padding changes, to the status bar height, so the content starts below the
        // status bar and the other paddings stay as inflated.
        binding.root.setPadding(
            binding.root.paddingLeft,
            requireContext().statusBarHeight(),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.cancel.setDebouncedClickListener {
            // Pops the back stack synchronously, returning to the previous screen at once.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        locationService.also {
            // Registration uses the view lifecycle owner rather than the fragment itself.
            it.takeListener(viewLifecycleOwner, this)
        }

        binding.searchEdit.addTextChangedListener(SearchTextWatcher(this, 2))

        adapter = SearchPlaceAdapter(FragmentIndexPair(this, 1))
        binding.recyclerView.adapter=adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Starts visible because no results have arrived yet.
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and collectLatest drops
            // unfinished handling when a newer favorites list is emitted.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.starPlaces.collectLatest {
                        adapter.setFavorites(it)
                    }
                }
            }
        }
    }
    /**
     * Left empty because this screen ignores location updates.
     */
    override fun onLocationChanged(location: AMapLocation) {

    }


    /**
     * Left empty because nearby results are not shown here.
     */
    override fun onNearbyPoisFound(pois: java.util.ArrayList<PoiItem>?) {

    }

    override fun onKeywordPoisFound(pois: java.util.ArrayList<PoiItem>?) {
        adapter.submitList(pois)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSearchPlacesBinding = FragmentSearchPlacesBinding.inflate(inflater, container)
}
