/*
 * Shows a bottom sheet with two choices, and either one closes it: add sets the Koin-injected
 * WaterMarkManager's loadingFlow to true, while addMore opens AlbumActivity with 4 and the current
 * context.
 */
package com.zenrafen.exquisite.camera.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.databinding.DialogSheetWaterBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.BottomSheetFragment
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class DialogAddWater : BottomSheetFragment<DialogSheetWaterBinding>(), KoinComponent {

    /**
     * Resolved lazily on first access, and here that access happens only inside the add click
     * handler.
     */
    private val waterViewModel by inject<WaterMarkManager>()

    override fun initView() {
        // The screen height is divided by four, so the sheet opens showing a quarter of it.
        peekHeight = QMUIDisplayHelper.getScreenHeight(requireContext()) / 4
        binding!!.add.setDebouncedClickListener {
            waterViewModel.loadingFlow.value = true
            dismiss()
        }
        binding!!.addMore.setDebouncedClickListener {
            AlbumActivity.start(4, requireContext())
            dismiss()
        }
    }

    /**
     * Passes false so the root is not attached to group here, and the base sheet decides where it
     * goes.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): DialogSheetWaterBinding =
        DialogSheetWaterBinding.inflate(inflater, group, false)
}
