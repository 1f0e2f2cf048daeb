/*
 * Shows the trash as a grid, where the user can pick items and then delete them or restore them
 * into the images directory. albumViewModel.trashList feeds the adapter. editModeViewModel's
 * selectModeFlow and selectedItemsFlow drive the top and bottom action bars and the adapter's
 * selection state. A confirmed delete or restore runs through editModeViewModel, then leaves
 * select mode and bumps albumViewModel's refresh counter. onViewReady reads adapter, topBinding
 * and bottomBinding, which are lateinit and assigned in initView, so initView must run first.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentTrashBinding
import com.zenrafen.exquisite.camera.databinding.LayoutEmptyBinding
import com.zenrafen.exquisite.camera.databinding.LayoutTrashBottomBinding
import com.zenrafen.exquisite.camera.databinding.LayoutTrashTopBinding
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import java.io.File

/**
 * The adapter is built with this fragment as its AlbumAdapterCallback, so taps and checkbox
 * changes on rows arrive in onItemClicked and onItemCheckedChanged.
 */
class TrashFragment : BaseFragment<FragmentTrashBinding>(), AlbumAdapterCallback, KoinComponent {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin's viewModel() scopes both view models to this fragment.
     */
    private val albumViewModel: AlbumViewModel by viewModel()
    private lateinit var topBinding: LayoutTrashTopBinding
    private lateinit var bottomBinding: LayoutTrashBottomBinding
    /**
     * Holds the selection state that the button handlers and the flow collectors in onViewReady
     * both read.
     */
    private val editModeViewModel: EditModeViewModel by viewModel()
    override fun initView() {
        // The status bar height replaces only the top padding, which pushes the content below the
        // status bar; the other paddings are kept.
        var paddingTop = requireContext().statusBarHeight()
        binding.root.setPadding(
            binding.root.paddingLeft,
            paddingTop,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        val view = binding.root
        // Each lookup throws a NullPointerException naming the missing resource id when the
        // inflated layout lacks that view; the btn_back result is discarded, so that lookup serves
        // only as a presence check.
        val btnAll = ViewBindings.findChildViewById<TextView>(view, R.id.btn_all)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_all))
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_back)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_back))
        val btnCancel = ViewBindings.findChildViewById<TextView>(view, R.id.btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_cancel))
        val cbTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.edit_action_bar_top)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_action_bar_top))
        val selectText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.select_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.select_title))
        // Both action-bar bindings use the fragment root as their root view, not a separate
        // inflated layout.
        topBinding =
            LayoutTrashTopBinding(view, btnAll, btnCancel, cbTop, selectText)
        val btnDelete = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btn_delete)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_delete))
        val btnResume = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btn_resume)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_resume))
        val cbBottom = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.edit_action_bar_bottom)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_action_bar_bottom))
        bottomBinding =
            LayoutTrashBottomBinding(view, btnDelete, btnResume, cbBottom)
        //列表
        val currentTimeMillis = System.currentTimeMillis()
        // The current time is read once per initView and passed to the adapter together with this
        // callback.
        adapter = FileItemAdapter(this, true, currentTimeMillis)
        binding.recyclerFile.adapter = adapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        // The grid has 3 spans. A view type of 11 takes one cell and any other type fills the row,
        // so types [5, 11, 11, 11, 11] lay out as one full row, a row of three, then one cell on a
        // new row.
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 检查当前位置item的类型
                val viewType = adapter.getItemViewType(position)
                // 类型为 11 的项占一格
                return if (viewType == 11) {
                    1
                } else {
                    // 其他类型占满一行
                    3
                }
            }
        }
        // Span index caching is sound here because a span size depends only on the view type at
        // its position; GridLayoutManager clears these caches when the adapter data changes.
        spanSizeLookup.isSpanIndexCacheEnabled = true
        spanSizeLookup.isSpanGroupIndexCacheEnabled = true
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        binding.recyclerFile.layoutManager = gridLayoutManager
        // The decoration gets the same span count of 3 as the grid, so the two must be changed
        // together.
        val decoration = FileItemDecoration(requireContext(), 3, adapter)
        binding.recyclerFile.addItemDecoration(decoration)
        // LinkMovementMethod makes any link spans in the tip text respond to taps.
        binding.trashTip.movementMethod = LinkMovementMethod.getInstance()
        binding.trashTip.text =""
        // Back finishes the whole activity rather than popping this fragment.
        binding.btnBack.setDebouncedClickListener {
            requireActivity().finish()
        }
        // The bars and row checkboxes are not touched here; the selectModeFlow collector reacts to
        // the mode change.
        binding.btnEdit.setDebouncedClickListener {
            editModeViewModel.enterSelectMode()
        }
        // First tap selects every entry in adapter.currentList, the next tap clears the selection
        // via selectNotAll, and so on alternately.
        topBinding.btnAll.setDebouncedClickListener {
            if(selectMode){
                editModeViewModel.selectNotAll()
            }else{
                val all = adapter.currentList
                editModeViewModel.selectAll(all)
            }
            // This field tracks the select-all toggle for this button only. It is separate from
            // adapter.isSelect.
            selectMode = !selectMode
        }
        // Leaving select mode also resets the select-all toggle, through the collector's false
        // branch.
        topBinding.btnCancel.setDebouncedClickListener {
            editModeViewModel.exitSelectMode()
        }
        bottomBinding.btnDelete.setDebouncedClickListener {
            // With nothing selected, only a tip is shown and no dialog opens.
            if(editModeViewModel.selectedSnapshot.size < 1){
                showTipFromFragment(this@TrashFragment, "请选择要删除的照片")
            }else{
                val context = requireContext()
                // The lambda runs only when the dialog is confirmed; onEndAction receives a
                // success flag and onScanCompleted triggers the list refresh.
                val dialog = MessageConfirmDialog(context) {
                    editModeViewModel.deleteSelectedItem(requireContext(), {
                        // Select mode is left whether the delete succeeds or fails. onScanCompleted
                        // bumps the refresh counter separately.
                        editModeViewModel.exitSelectMode()
                        if(it){
                            showTipFromFragment(this@TrashFragment, "删除成功")
                        }else{
                            showTipFromFragment(this@TrashFragment, "删除失败")
                        }
                    },
                    onScanCompleted = {
                        albumViewModel.incrementRefreshCounter()
                    })
                }
                // The title is set before show() so the dialog opens with it.
                dialog.title = "是否删除照片"
                dialog.show()
            }
        }
        bottomBinding.btnResume.setDebouncedClickListener {
            // Same empty-selection guard as delete, with its own tip.
            if(editModeViewModel.selectedSnapshot.size < 1){
                showTipFromFragment(this@TrashFragment, "请选择要恢复的照片")
            }else{
                val context = requireContext()
                val dialog = MessageConfirmDialog(context) {
                    // The target is the images directory path returned by
                    // FileUtils.ensureImagesDir, wrapped in a File.
                    editModeViewModel.copyItemsTo(
                        context = requireContext(),
                        targetFolder = File(FileUtils.ensureImagesDir()),
                        onEndAction = {
                            editModeViewModel.exitSelectMode()
                            if(it){
                                showTipFromFragment(this@TrashFragment, "恢复成功")
                            }else{
                                showTipFromFragment(this@TrashFragment, "恢复失败")
                            }
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                                delay(150)
                                albumViewModel.incrementRefreshCounter()
                            }
                        },
                    )
                }
                dialog.title = "是否还原照片"
                dialog.show()
            }
        }
    }

    /**
     * Assigned in initView; the span lookup and all collectors in onViewReady read it.
     */
    private lateinit var adapter: FileItemAdapter

    override fun onViewReady() {
        // The base directory is the app's internal filesDir, set before any collector starts.
        albumViewModel.setBaseDir(requireContext().filesDir.path)
        //列表更新
        viewLifecycleOwner.lifecycleScope.launch {
            // Child coroutines run only while the view is at least STARTED and are relaunched on
            // every restart, so clearImageByWeek also runs again on each return to the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    albumViewModel.trashList.collectLatest {
                        // An empty list shows the empty view; each entry is rewrapped as a
                        // ContentItem around its image.item before submission.
                        binding.emptyView.root.setVisible(it.isEmpty())
                        adapter.submitList(it.map { image -> ContentItem(image.item) })
                    }
                }
                // Runs on the IO dispatcher alongside the collectors, not before them.
                launch (Dispatchers.IO){
                    albumViewModel.clearImageByWeek()
                }
                // 监听多选状态
                launch {
                    // Both bars follow the mode directly, but the adapter is rebound only when
                    // isSelect actually changes, so repeated emissions of the same mode cause no
                    // full-range rebind; payload 101 requests a partial rebind of every row.
                    editModeViewModel.selectModeFlow.collectLatest { selectMode ->
                        bottomBinding.editActionBarBottom.setVisible(selectMode)
                        topBinding.editActionBarTop.setVisible(selectMode)
                        if (selectMode) {
                            if (!adapter.isSelect) {
                                adapter.isSelect = true
                                adapter.isEditing = false
                                adapter.notifyItemRangeChanged(
                                    0, adapter.itemCount, 101
                                )
                            }
                        } else {
                            // Resets the select-all toggle so that, after leaving select mode, the
                            // next select-all tap selects rather than clears.
                            this@TrashFragment.selectMode = false
                            if (adapter.isSelect) {
                                adapter.isSelect = false
                                adapter.isEditing = false
                                adapter.notifyItemRangeChanged(
                                    0, adapter.itemCount, 101
                                )
                            }
                        }

                    }
                }
                // 监听选中列表
                launch {
                    // Each emission replaces the adapter's selectedItems wholesale and rebinds all
                    // rows; with two items selected the title reads 已选(2).
                    editModeViewModel.selectedItemsFlow.collectLatest { selected ->
                        topBinding.selectTitle.text = "已选(${selected.size})"
                        adapter.selectedItems.clear()
                        adapter.selectedItems.addAll(selected)
                        adapter.notifyItemRangeChanged(
                            0, adapter.itemCount, 101
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching to container and checks that every required id exists. bg,
     * text_tip, text_title and top_bar_layout are only checked, not kept, and the root cast throws
     * ClassCastException if the layout root is not a ConstraintLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrashBinding {
        val view = inflater.inflate(R.layout.fragment_trash, container, false)
        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.bg)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bg))
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_back)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_back))
        val btnEdit = ViewBindings.findChildViewById<TextView>(view, R.id.btn_edit)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_edit))
        val emptyView = ViewBindings.findChildViewById<View>(view, R.id.empty_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_view))
        // The empty-state view is bound as its own nested binding.
        val emptyBinding = LayoutEmptyBinding.bind(emptyView)
        val mustAdFl = ViewBindings.findChildViewById<FrameLayout>(view, R.id.must_ad_fl)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.must_ad_fl))
        val recyclerFile = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_file)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_file))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_tip)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_tip))
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_title))
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.top_bar_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.top_bar_layout))
        val trashTip = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.trash_tip)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.trash_tip))
        return FragmentTrashBinding(
            view as ConstraintLayout,
            btnBack,
            btnEdit,
            emptyBinding,
            mustAdFl,
            recyclerFile,
            trashTip
        )
    }


    /**
     * Only ContentItem rows react, and directories are ignored. Images open ResumePhotoFragment in
     * the activity's fragment_container on the back stack, so back returns here; other files go
     * through item.open, whose lambda shows a tip when the file cannot be opened.
     */
    override fun onItemClicked(data: AlbumItem) {
        if (data is ContentItem) {
            val item = data.item
            if (item.isDirectory) {
                //不处理
                return
            }
            if (item.isImage()) {
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, ResumePhotoFragment().apply {
                        filePath = item.path
                    })
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    // commitAllowingStateLoss avoids an exception if the activity's state is
                    // already saved, at the cost that the transaction may not be restored.
                    commitAllowingStateLoss()
                }
            } else {
                val context = requireContext()
                item.open(context) {
                    showTipFromFragment(this@TrashFragment, "无法打开该文件类型")
                }
            }
        }
    }

    /**
     * Only the view model is updated here; the change comes back through selectedItemsFlow, which
     * rewrites the adapter's selectedItems and the title count.
     */
    override fun onItemCheckedChanged(item: AlbumItem, isSelected: Boolean) {
        if (item is ContentItem) {
            if (isSelected) {
                editModeViewModel.selectItem(item.item)
            } else {
                editModeViewModel.deselectItem(item.item)
            }
        }
    }

    override fun onMediaOpened(data: FileItem, code: String, isFirstFrame: Boolean) {
    }

    /**
     * False on creation and forced back to false whenever selectModeFlow emits false.
     */
    private var selectMode = false
}
