package com.zenrafen.exquisite.camera.ui.water

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenrafen.exquisite.camera.databinding.FragmentWaterSelectBinding
import com.zenrafen.exquisite.camera.ui.BottomSheetFragment
import org.koin.android.ext.android.inject

/**
 * The watermark template picker opened from the camera's water button (and from the edit and
 * add-watermark previews). Tab 0 lists the default templates and each later tab one category
 * (WaterSelectTabListener); tapping a template makes it the current watermark (WaterItemAdapter).
 */
class WaterSelectFragment : BottomSheetFragment<FragmentWaterSelectBinding>() {

    val waterMarkManager: WaterMarkManager by inject()

    /** Read by WaterSelectTabListener (Java) as a field, so it stays a lateinit property. */
    lateinit var waterAdapter: WaterItemAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWaterSelectBinding =
        FragmentWaterSelectBinding.inflate(inflater, container, false)

    override fun initView() {
        // The view is rebuilt on every show, so the highlight always starts at the current template.
        waterAdapter = WaterItemAdapter(WaterSelectCallback(this))
        waterAdapter.selectedId = waterMarkManager.markId
        binding.recyclerWater.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerWater.adapter = waterAdapter

        // The listener goes on before the tabs: the first tab added is selected at once, which
        // submits the default list.
        binding.tabWater.addOnTabSelectedListener(WaterSelectTabListener(this))
        for (title in TAB_TITLES) {
            binding.tabWater.addTab(binding.tabWater.newTab().setText(title))
        }

        // The sheet fills the screen; a tap above the panel closes it.
        binding.root.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The default list, then the categories in WaterCategory order (SignIn 0 … Common 7). The
         * titles are guesses from those names.
         */
        private val TAB_TITLES = listOf("推荐", "考勤", "工程", "物业", "巡检", "随手拍", "车辆", "环境", "通用")
    }
}
