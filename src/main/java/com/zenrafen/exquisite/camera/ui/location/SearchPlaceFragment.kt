/*
 * Runs a keyword place search: it pads its root below the status bar, pops the back stack on
 * cancel, and registers itself with the injected LocationManager as a POI listener. Typed text
 * goes through SearchTextWatcher, and keyword results come back through onKeywordPoisFound into
 * the adapter. Starred places from the shared LocationViewModel are collected while the view is
 * started and passed to the same adapter as favorites. The adapter is lateinit, so collectFlow and
 * the POI callbacks rely on initView having run first.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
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

class SearchPlaceFragment : BaseFragment<FragmentSearchPlacesBinding>(),
    KoinComponent,
    LocationPoiListener {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Scoped to the activity, so starred places are shared with other screens of the same
     * activity.
     */
    val viewModel by activityViewModel<LocationViewModel>()
    val locationPresenter by inject<LocationManager>()
    lateinit var adapter: SearchPlaceAdapter

    override fun initView() {
        // Only the top padding changes, to the status bar height, so content starts below it.
        this.binding.root.setPadding(
            this.binding.root.paddingLeft, this.requireContext().statusBarHeight(),
            this.binding.root.paddingRight, this.binding.root.paddingBottom
        )
        this.binding.cancel.setDebouncedClickListener {
            this.requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        locationPresenter.takeListener(viewLifecycleOwner, this)
        binding.searchEdit.addTextChangedListener(SearchTextWatcher(this, 1))
        adapter = SearchPlaceAdapter(FragmentIndexPair(this,defaultMode))
        this.binding.recyclerView.adapter = adapter
        this.binding.recyclerView.layoutManager =
            LinearLayoutManager(this.requireContext())

        // The list starts empty, so the empty view is shown from the start.
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Nearby results and location updates are ignored on this screen.
     */
    override fun onNearbyPoisFound(poiList: java.util.ArrayList<PoiItem>) {
    }

    override fun onKeywordPoisFound(poiList: java.util.ArrayList<PoiItem>) {
        adapter.submitList(poiList)
    }

    override fun onLocationChanged(location: AMapLocation) {
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops when it drops
            // below; collectLatest drops an unfinished update once a newer favorites list arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.starPlaces.collectLatest {
                        adapter.setFavorites(it)
                    }
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchPlacesBinding = FragmentSearchPlacesBinding.inflate(inflater, container)

}
