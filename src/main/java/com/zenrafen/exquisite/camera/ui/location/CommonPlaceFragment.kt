/*
 * Shows the starred places held by a LocationViewModel that is shared with the hosting activity.
 * initView sets up the back and add buttons, hides the contact button, and attaches a
 * CommonPlaceAdapter with a vertical list layout. onViewReady then collects the starred places and
 * passes each emitted list to the adapter. Because the adapter is lateinit, initView has to run
 * before the first list arrives.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.FragmentCommonPlacesBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent

class CommonPlaceFragment : BaseFragment<FragmentCommonPlacesBinding>(), KoinComponent {
    lateinit var adapter: CommonPlaceAdapter
    /**
     * Scoped to the activity, so other fragments in the same activity that request this view model
     * get the same instance.
     */
    val viewModel: LocationViewModel by activityViewModel()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommonPlacesBinding {
        return FragmentCommonPlacesBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        // Only the top padding changes, set to the status bar height so content starts below it.
        binding.root.setPadding(
            binding.root.paddingLeft,
            requireContext().statusBarHeight(),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.btnBack.setDebouncedClickListener {
            // Pops synchronously; if the back stack is empty it does nothing.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        binding.btnContact.visibility = View.GONE


        binding.btnAdd.setDebouncedClickListener {
            // Added to the back stack so Back returns to this list, and commitAllowingStateLoss
            // still commits after state is saved.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(
                    ViewIds.fragment_container,
                    AddCommonPlaceFragment())
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }


        adapter = CommonPlaceAdapter(CommonPlaceRef(this))
        binding.recyclerView.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager



    }


    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again; collectLatest drops unfinished work when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.starPlaces.collectLatest {
                        // 提交数据
                        adapter.submitList(it.toList())
                    }
                }
            }
        }
    }

}
