/*
 * Shows a bottom sheet where the user picks one of four grid layouts and a photo count, keeping
 * both in the activity-scoped CameraViewModel. initView builds the layout list, seeds
 * selectedIndex from cameraMode, wires the buttons and switch, and collects lensLevel to keep the
 * count labels current. Tapping an item goes through updateSelection, which stores the new mode,
 * redraws the list, whose adapter compares each row with selectedIndex, and resets lensLevel to a
 * count tied to that layout. inflateBinding builds the view binding by hand, and initView relies
 * on it to reach every view.
 */
package com.zenrafen.exquisite.camera.dialog

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.MipmapResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.DialogSheetCaptureBinding
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.setShapeBackground
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.ui.BottomSheetFragment
import com.zenrafen.exquisite.camera.ui.camera.CameraViewModel
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Koin dependencies come from the global context returned by getKoin, while the view model is
 * shared with the host activity, so changes made here are seen by the camera screen.
 */
class DialogSheetCapture : BottomSheetFragment<DialogSheetCaptureBinding>(), KoinComponent {

    private val waterMarkManager by inject<WaterMarkManager>()

    private val cameraViewModel: CameraViewModel by activityViewModel()

    val preferences by inject<AdapterManager>()

    /**
     * Position of the highlighted layout item; the adapter reads it on every bind, so it must be
     * updated before the list is redrawn.
     */
    private var selectedIndex = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Makes the inject delegates below resolve from the application-wide Koin container.
     */
    override fun getKoin(): Koin {
        //绑定要使用的依赖的作用域Scope
        return GlobalContext.get()
    }

    private val layoutAdapter by lazy {
        object :
            BaseQuickAdapter<LayoutEntity, BaseViewHolder>(LayoutResources.item_puzzle_layout) {
            /**
             * Selection is decided per bind by comparing the holder's position with selectedIndex,
             * so a full redraw is the only way a change of selection reaches already shown rows.
             */
            override fun convert(holder: BaseViewHolder, item: LayoutEntity) {
                val shapeGb = holder.getView<ShapeableImageView>(ViewIds.iv_bg)
                val img = holder.getView<ImageView>(ViewIds.iv_image)
                val tvContent = holder.getView<TextView>(ViewIds.tv_content)
                tvContent.text = item.content
                val selected = holder.layoutPosition
                if (selected == selectedIndex) {
                    // The two numeric arguments are 2dp in pixels, e.g. 6px at density 3.0; only
                    // the final color and the icon and text color differ between the selected and
                    // normal branches.
                    shapeGb.setShapeBackground(
                        Color.WHITE,
                        this@DialogSheetCapture.resources.displayMetrics.density * 2,
                        this@DialogSheetCapture.resources.displayMetrics.density * 2,
                        ContextCompat.getColor(requireContext(), ColorRes.primaryBlue)
                    )
                    img.setImageResource(item.imgSelectId)
                    tvContent.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.primaryBlue))
                } else {
                    shapeGb.setShapeBackground(
                        Color.WHITE,
                        this@DialogSheetCapture.resources.displayMetrics.density * 2,
                        this@DialogSheetCapture.resources.displayMetrics.density * 2,
                        ContextCompat.getColor(requireContext(), ColorRes.color_E3E3E3)
                    )
                    img.setImageResource(item.imgNormalId)
                    tvContent.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.color_999999))
                }
            }
        }.apply {
            // Clicks only forward the position; the highlight, mode and photo count all change
            // inside updateSelection.
            setOnItemClickListener { _, _, position -> updateSelection(position) }
        }
    }

    override fun initView() {
        // Multiplying before dividing keeps the integer math from truncating, e.g. a 2400px screen
        // gives 4800 / 5 = 960px; dividing 2 / 5 first would give 0.
        peekHeight = QMUIDisplayHelper.getScreenHeight(requireContext()) * 2 / 5

        binding.btnSheetCancel.setDebouncedClickListener {
            dismiss()
        }
        val items = listOf(*
            arrayOf(
                LayoutEntity("单列", MipmapResources.icon_lian_2, MipmapResources.icon_lian_1),
                LayoutEntity("双列", MipmapResources.icon_lian_4, MipmapResources.icon_lian_3),
                LayoutEntity("三列", MipmapResources.icon_lian_6, MipmapResources.icon_lian_5),
                LayoutEntity("四列", MipmapResources.icon_lian_8, MipmapResources.icon_lian_7),
            )
        )
        val rv = binding.rvLayout
        // Four spans match the four entries, so all layouts fit in one row.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        rv.layoutManager = layoutManager
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets a 15dp left gap and no right gap, e.g. 45px at density 3.0, the
                // first item included.
                outRect.left = (15 * rv.resources.displayMetrics.density).toInt()
                outRect.right = 0
            }
        })
        rv.adapter = layoutAdapter
        // Filling the list binds each row against the current selectedIndex, so the highlight is
        // drawn here even though the following updateSelection call returns early.
        layoutAdapter.setList(items)
        // selectedIndex is set first, so updateSelection leaves the view model untouched here
        selectedIndex = cameraViewModel.cameraMode.value
        updateSelection(selectedIndex)
        // The switch state is set before its listener is attached below, so this initial value
        // does not trigger CaptureCheckedListener.
        binding.switchAddTittle.isChecked = cameraViewModel.defaultFlag
        binding.btnSheetAdd.setDebouncedClickListener {
            // The tip shows when the level already sits at 12; adjustLensLevel(true) is then
            // called in every case, so any upper bound lives in the view model.
            if (cameraViewModel.lensLevel.value == 12) {
                ToastUtils.showTipFromFragment(this@DialogSheetCapture, "最多选择十二张照片")
            }
            cameraViewModel.adjustLensLevel(true)
        }
        binding.btnSheetSub.setDebouncedClickListener {
            // Same pattern as the add button with a floor of 2: the tip shows at 2, and
            // adjustLensLevel(false) is still called.
            if (cameraViewModel.lensLevel.value == 2) {
                ToastUtils.showTipFromFragment(this@DialogSheetCapture, "最少选择两张照片")
            }
            cameraViewModel.adjustLensLevel(false)
        }
        // The listener receives this fragment so it can reach the fragment when the switch is
        // toggled.
        binding.switchAddTittle.setOnCheckedChangeListener(CaptureCheckedListener(this@DialogSheetCapture))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled with
            // it, so binding is not touched after the view is gone.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // collectLatest drops the work for an older value when a newer one arrives, so
                    // the labels always end on the latest lensLevel.
                    cameraViewModel.lensLevel.collectLatest {
                        binding.lianNum.text = "$it"
                        binding.textTip.text = "拍摄" + it + "张自动完成拼图"
                    }
                }
            }


        }
    }

    fun updateSelection(index: Int) {
        // Re-selecting the current item returns before anything changes, so a repeat tap keeps the
        // count the user adjusted instead of resetting it.
        if (index == selectedIndex) return
        else selectedIndex = index
        // A full refresh is needed because the old and new highlighted rows both have to rebind
        // against the new selectedIndex.
        layoutAdapter.notifyDataSetChanged()
        cameraViewModel.cameraMode.value = selectedIndex
        // Each layout gets its own default photo count: positions 0 and 1 give 8, 2 gives 9, and 3
        // or any other value gives 12; e.g. tapping the fourth item sets 12.
        val with = when (index) {
            0, 1 -> 8
            2 -> 9
            else -> 12
        }
        // The labels are written directly as well as through the lensLevel collector, so they show
        // the new count even before the collector runs.
        binding.lianNum.text = "$with"
        binding.textTip.text = "拍摄" + with + "张自动完成拼图"
        cameraViewModel.lensLevel.value = with
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSheetCaptureBinding {
        val view = inflater.inflate(LayoutResources.dialog_sheet_capture, container, false)
        // id always holds the last view looked up, so when a lookup fails the exception below
        // names exactly that missing view.
        var id = ViewIds.btn_sheet_add
        val btnSheetAdd = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (btnSheetAdd != null) {
            id = ViewIds.btn_sheet_cancel
            val btnSheetCancel = ViewBindings.findChildViewById<TextView>(view, id)
            if (btnSheetCancel != null) {
                id = ViewIds.btn_sheet_sub
                val btnSheetSub = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (btnSheetSub != null) {
                    id = ViewIds.btn_sheet_tip2
                    // btn_sheet_tip2 and sheet_view3 are only checked for presence and are not
                    // passed to the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                        id = ViewIds.lian_num
                        val lianNum = ViewBindings.findChildViewById<TextView>(view, id)
                        if (lianNum != null) {
                            id = ViewIds.rv_layout
                            val rvLayout = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (rvLayout != null) {
                                id = ViewIds.sheet_view3
                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                    id = ViewIds.switch_add_tittle
                                    val switchAddTittle = ViewBindings.findChildViewById<SwitchCompat>(view, id)
                                    if (switchAddTittle != null) {
                                        id = ViewIds.text_tip
                                        val textTip = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textTip != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // inflated layout's root must be that type or this
                                            // cast throws.
                                            return DialogSheetCaptureBinding(
                                                view as ConstraintLayout,
                                                btnSheetAdd,
                                                btnSheetCancel,
                                                btnSheetSub,
                                                lianNum,
                                                rvLayout,
                                                switchAddTittle,
                                                textTip
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // failing id into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
