/*
 * Shows the device's media as a three-column grid with full-width date headers and a fading
 * directory menu. It also runs actions on a multi-photo selection: delete, puzzle, watermark
 * recognition, watermark clearing and watermark-code copy. initView binds the layouts, adapters
 * and listeners, collectFlow wires six collectors from the activity-scoped view models to the
 * views, and the submit button dispatches on editMode. Selection travels in a loop: adapter check
 * callbacks go to EditModeViewModel, and its selectedItemsFlow pushes the capped selection back
 * into the adapter. Watermark codes live in WaterMarkManager and are copied into the adapter on
 * resume and after recognition.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Rect
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrafen.exquisite.camera.filemanager.helper.MediaHelper
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentAlbumBinding
import com.zenrafen.exquisite.camera.databinding.LayoutAlbumTopBinding
import com.zenrafen.exquisite.camera.databinding.LayoutMediaDirBinding
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.ui.camera.EditActivity
import com.zenrafen.exquisite.camera.ui.camera.GoClearWaterFragment
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.utils.BitmapUtils
import com.zenrafen.exquisite.camera.utils.applySpans
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

/**
 * Acts as the adapter's AlbumAdapterCallback, so taps, check changes and media-open requests from
 * grid cells come back into the override methods below.
 */
class AlbumFragment : BaseFragment<FragmentAlbumBinding>(), KoinComponent, AlbumAdapterCallback {

    /**
     * Both view models come from the activity scope, so their selection and directory state
     * outlive this view and are shared with other screens of the same activity.
     */
    val albumViewModel by activityViewModel<AlbumViewModel>()
    val editModeViewModel by activityViewModel<EditModeViewModel>()

    lateinit var topBinding: LayoutAlbumTopBinding
    lateinit var mediaBinding: LayoutMediaDirBinding
    lateinit var mediaDirectoryAdapter: MediaDirectoryAdapter
    lateinit var adapter: FileItemAdapter

    /**
     * Holds DEFAULT_MODE or one of the EditActivity mode constants; it decides what submit does
     * and the selection cap, which is 30 in ADD_WATER_MODE and 100 otherwise.
     */
    var editMode = 0
    /**
     * Set by both recognition paths so animator callbacks can reach the dialog; the full-album
     * path sets it back to null after dismissing.
     */
    var waterProgressDialog: WaterProgressDialog? = null

    /**
     * Read only once, in setListener during initView, so it must be assigned before the view is
     * created; ADD_WATER_MODE opens the screen already selecting for watermarking.
     */
    var initialMode = 0

    override fun initView() {
        initStatusBarPadding()
        binding.btnBack.setDebouncedClickListener { handleBackAction() }
        mediaBinding = LayoutMediaDirBinding.bind(binding.root)
        topBinding = LayoutAlbumTopBinding.bind(binding.root)
        initAdapter()
        setListener()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAlbumBinding {
        return FragmentAlbumBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
    }

    /**
     * Runs each time the screen comes back, such as after a pushed GoClearWaterFragment is popped,
     * so cells pick up codes changed meanwhile; it relies on initView having set the lateinit
     * adapter.
     */
    override fun onResume() {
        super.onResume()
        val map = waterViewModel.codeMap
        adapter.codeMap.clear()
        // The LinkedHashMap copy gives the adapter its own map, so later edits to adapter.codeMap do
        // not change the manager's map.
        adapter.codeMap = LinkedHashMap(map as Map<String, Any>)
        // Payload 101 is used for every whole-grid refresh in this class; RecyclerView passes it
        // in the payload list of the adapter's onBindViewHolder.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
    }

    /**
     * The two lazily injected types differ only in letter case: WaterMarkManager supplies codeMap
     * and updateCodeMap, WatermarkManager supplies checkIsAppPhoto.
     */
    val waterViewModel by inject<WaterMarkManager>()
    val extraService by inject<WatermarkManager>()

    private fun initStatusBarPadding() {
        // 设置根布局的 padding，留出状态栏空间
        val statusBarHeight = requireContext().statusBarHeight()
        binding.root.updatePadding(
            top = statusBarHeight
        )
    }

    private fun initAdapter() {
        // 媒体目录列表的适配器
        mediaDirectoryAdapter = MediaDirectoryAdapter { bucket -> updateMediaMenuVisible(bucket.name) }
        mediaBinding.recyclerView.adapter = mediaDirectoryAdapter
        mediaBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mediaBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 目录项之间留出间距
                outRect.bottom = (8 * resources.displayMetrics.density).toInt()
            }
        })

        // firstInstallTime is read from PackageManager once, when the adapter is built, and passed
        // as given.
        adapter = FileItemAdapter(this@AlbumFragment, false, requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).firstInstallTime)
        binding.recyclerFile.adapter = adapter
        val layoutManager = GridLayoutManager(
            requireContext(),
            3
        )
        // 日期标题占满整行，图片各占一列
        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            // getOrNull makes positions outside currentList take one span. Example list [group,
            // img, img, img, img, group]: the group fills row 1, three images fill row 2, the
            // fourth starts row 3, and the next group takes row 4.
            override fun getSpanSize(position: Int): Int =
                if (adapter.currentList.getOrNull(position) is GroupItem) 3 else 1
        }
        // GridLayoutManager clears these caches when the adapter reports insertions, removals,
        // moves or changes, so cached spans follow the submitted list.
        lookup.isSpanIndexCacheEnabled = true
        lookup.isSpanGroupIndexCacheEnabled = true
        layoutManager.spanSizeLookup = lookup
        binding.recyclerFile.layoutManager = layoutManager
        // The decoration is given the column count 3 separately, so the grid, the lookup and this
        // call must change together.
        binding.recyclerFile.addItemDecoration(
            FileItemDecoration(requireContext(), 3, adapter)
        )
    }

    private fun setListener() {
        binding.textTitle.setDebouncedClickListener(AlbumTitleClickListener(this))
        mediaBinding.layoutBg.setDebouncedClickListener(AlbumBackdropClickListener(this))

        binding.btnEdit.setDebouncedClickListener { toggleEditMode(DEFAULT_MODE) }

        // Each top button toggles selection: from DEFAULT_MODE it enters that button's mode, but
        // from any other mode it exits to DEFAULT_MODE rather than switching.
        topBinding.btnRecentDelete.setDebouncedClickListener { toggleEditMode(EditActivity.DELETED_MODE) }
        topBinding.btnAddWater.setDebouncedClickListener { toggleEditMode(EditActivity.ADD_WATER_MODE) }
        topBinding.btnPuzz.setDebouncedClickListener { toggleEditMode(EditActivity.PUZZ_MODE) }
        topBinding.btnClearWater.setDebouncedClickListener { toggleEditMode(EditActivity.CLEAR_WATER_MODE) }
        topBinding.btnEditWater.setDebouncedClickListener { toggleEditMode(EditActivity.COPY_CODE_MODE) }

        // Submit acts on whatever EditModeViewModel holds as the selection; in DEFAULT_MODE no
        // branch matches and the tap does nothing.
        binding.btnSubmit.setDebouncedClickListener {
            when (editMode) {
                EditActivity.DELETED_MODE -> {
                    showDeleteConfirmDialog()
                }

                EditActivity.ADD_WATER_MODE -> {
                    startWaterRecognition()
                }

                EditActivity.PUZZ_MODE -> {
                    // lifecycleScope dispatches on Dispatchers.Main.immediate, so from a click
                    // this runs at once; handlePuzzleMode does not suspend.
                    lifecycleScope.launch {
                        handlePuzzleMode()
                    }
                }

                EditActivity.CLEAR_WATER_MODE -> {
                    clearWatermark()
                }

                EditActivity.COPY_CODE_MODE -> copyWaterCode()
            }

        }

        // Opening in ADD_WATER_MODE enters that mode at once and hides btnEdit; btnSubmit is then
        // given AlbumSubmitClickListener after the general listener above.
        if (initialMode == EditActivity.ADD_WATER_MODE) {
            binding.btnEdit.visibility = View.GONE
            toggleEditMode(EditActivity.ADD_WATER_MODE)
            binding.btnSubmit.setDebouncedClickListener(AlbumSubmitClickListener(this))
        }
    }

    /**
     * Delegates to the companion version, which reaches this fragment's members through
     * with(fragment).
     */
    private fun startWaterRecognition() = Companion.startWaterRecognition(this)

    /**
     * Needs exactly one selected item; zero and two or more each get their own tip and return
     * before any photo check.
     */
    private fun copyWaterCode() {
        val selectItems = editModeViewModel.selectedItemsFlow.value
        if (selectItems.isEmpty()) {
            ToastUtils.showTipFromFragment(this, "请选择要复制水印码的图片")
            return
        }
        if (selectItems.size != 1) {
            ToastUtils.showTipFromFragment(this, "只支持复制一张")
            return
        }
        val path = selectItems.first().path
        // A photo without a verified watermark record reaches the first callback, so nothing is
        // copied. checkIsAppPhoto decodes on this thread and calls back before it returns.
        extraService.checkIsAppPhoto({ _: String ->
            ToastUtils.showTipFromFragment(this, "只支持App内拍摄的照片")
        }, { _: String, message: String ->
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        clipboard?.setPrimaryClip(ClipData.newPlainText("水印码", message))
        ToastUtils.showTipFromFragment(this, "水印码复制成功")
        }, path)
    }

    /**
     * Accepts 2 to 15 selected items inclusive, so 1 or 16 get a tip; BitmapUtils.clearProject
     * runs before the puzzle starts with the paths in selection-list order.
     */
    private fun handlePuzzleMode() {
        val selectedImages = editModeViewModel.selectedItemsFlow.value
        if (selectedImages.size < 2) {
            ToastUtils.showTipFromFragment(this, "请选择2-15张图片")
            return
        }

        if (selectedImages.size > 15) {
            ToastUtils.showTipFromFragment(this, "最多只能选择15张图片")
            return
        }
        BitmapUtils.clearProject()
        MediaHelper.startPuzzle(requireContext(), selectedImages.map { it.path })
    }

    /**
     * Passes an empty code with isContainAi true, so onMediaOpened skips its not-from-app tip and
     * routes only by editMode.
     */
    private fun clearWatermark() {
        val selectedImages = editModeViewModel.selectedItemsFlow.value
        if (selectedImages.size != 1) {
            ToastUtils.showTipFromFragment(this, "只支持选择一张图片")
            return
        }
        onMediaOpened(selectedImages.first(), "", true)
    }

    /**
     * The outer coroutine only starts six sibling collectors, so each flow is collected on its own
     * and all stop when lifecycleScope is cancelled.
     */
    override fun collectFlow() {
        lifecycleScope.launch {
            // 监听顶部菜单展示状态
            lifecycleScope.launch {
                // With the menu open, a known SortMode name sets the title and keeps it open, and
                // any other value closes it; with the menu closed, any emission opens it.
                albumViewModel.showMediaMenu.collect { menuTypeName ->
                    if (mediaBinding.mediaMenu.isVisible) {
                        // 根据菜单类型显示不同的标题文本
                        val tip = when (menuTypeName) {
                            SortMode.ALL.name -> "全部图片"
                            SortMode.IMAGE.name -> "仅图片"
                            SortMode.VIDEO.name -> "仅视频"
                            else -> ""
                        }
                        if (tip == "") {
                            hideMediaMenu()
                        } else {
                            binding.textTitle.text = tip
                            showMediaMenu()
                        }
                    } else {
                        showMediaMenu()
                    }
                }
            }

            // 监听媒体目录列表
            lifecycleScope.launch {
                albumViewModel.directoryList.collect { directories ->
                    mediaDirectoryAdapter.submitList(directories)
                }
            }
            // 监听当前选中的相册目录ID
            lifecycleScope.launch {
                albumViewModel.currentAlbumId.collect { albumId ->
                    mediaDirectoryAdapter.setSelectedDirectoryId(albumId)
                }
            }

            lifecycleScope.launch {
                editModeViewModel.selectedItemsFlow.collect { list ->
                    // Past the limit only the first maxCount stay selected; the adapter follows the
                    // selection so recycled tiles keep their checks.
                    val maxCount = if (editMode == EditActivity.ADD_WATER_MODE) 30 else 100
                    if (list.size > maxCount) {
                        ToastUtils.showTipFromFragment(this@AlbumFragment, "最多选择${maxCount}张照片")
                        editModeViewModel.updateItems(list.take(maxCount))
                    }
                    adapter.selectedItems.clear()
                    adapter.selectedItems.addAll(list.take(maxCount))
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
                    updateSelectedCount(list.size)
                }
            }
            // 监听顶部标题变化
            lifecycleScope.launch {
                albumViewModel.currentAlbumName.collect { albumName ->
                    binding.textTitle.text = albumName
                }
            }
            // 监听媒体文件列表
            lifecycleScope.launch {
                // Each list DateGroupingCollector hands over goes to updateDisplayList; its
                // entries are nullable AlbumItem values.
                albumViewModel.mergedList.collect(DateGroupingCollector { mediaFiles ->
                    updateDisplayList(mediaFiles)
                })
            }
        }
    }

    /**
     * The empty view is switched from the list passed in, not from adapter.currentList.
     */
    private fun updateDisplayList(mediaFiles: List<AlbumItem?>) {
        adapter.submitList(mediaFiles)

        if (mediaFiles.isEmpty()) {
            binding.emptyView.root.visibility = View.VISIBLE
            binding.recyclerFile.visibility = View.GONE
        } else {
            binding.emptyView.root.visibility = View.GONE
            binding.recyclerFile.visibility = View.VISIBLE
        }
    }

    private fun handleTitleAction() {
        // 点击标题时切换媒体菜单显示状态
        if (mediaBinding.mediaMenu.visibility == View.VISIBLE) {
            hideMediaMenu()
        } else {
            showMediaMenu()
        }
    }

    /**
     * Back closes in priority order: an open directory menu first, then an active edit mode, and
     * only then popBackStack. That call targets childFragmentManager, so it pops fragments nested
     * in this one.
     */
    private fun handleBackAction() {
        if (mediaBinding.mediaMenu.visibility == View.VISIBLE) {
            hideMediaMenu()
            return
        }

        if (editMode != DEFAULT_MODE) {
            toggleEditMode(editMode)
            return
        }

        // 如果没有打开菜单，执行默认返回操作
        childFragmentManager.popBackStack()
    }

    /**
     * 显示媒体目录菜单
     */
    private fun showMediaMenu() {
        // alpha is reset to 1 at once because hideMediaMenu leaves the menu at 0; only the
        // backdrop fades in, to 0.4 over 300 ms.
        mediaBinding.mediaMenu.alpha = 1f
        mediaBinding.mediaMenu.visibility = View.VISIBLE
        mediaBinding.layoutBg.animate()
            .alpha(0.4f)
            .setDuration(300)
            .start()
    }

    /**
     * 隐藏媒体目录菜单
     */
    private fun hideMediaMenu() {
        // Visibility becomes GONE only when the fade ends. Until then the menu is still VISIBLE,
        // so handleBackAction and updateMediaMenuVisible still treat it as open.
        mediaBinding.mediaMenu.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { mediaBinding.mediaMenu.visibility = View.GONE }
            .start()

        // The backdrop fades to 0 but its visibility is left as it is.
        mediaBinding.layoutBg.animate()
            .alpha(0f)
            .setDuration(300)
            .start()

    }

    /**
     * The selection is read when the dialog's lambda runs, not when the dialog opens, and the
     * refresh counter is bumped in the completion callback of the delete.
     */
    private fun showDeleteConfirmDialog() {
        DeleteConfirmDialog.show(requireContext()) {
            val selectedFiles = editModeViewModel.selectedItemsFlow.value
            if (selectedFiles.isNotEmpty()) {
                // Delete results are ignored, and edit mode is left whether or not every file was
                // removed.
                editModeViewModel.deleteSelectedItem(requireContext(), {}) { albumViewModel.incrementRefreshCounter() }
            }
            toggleEditMode(DEFAULT_MODE)
        }
    }

    /**
     * isSame is true whenever any edit mode is active, whatever mode is passed; mode is used only
     * when entering. Example: in ADD_WATER_MODE, toggleEditMode(DELETED_MODE) exits to
     * DEFAULT_MODE. isEditing is reset on both paths, undoing the state set after recognition.
     */
    fun toggleEditMode(mode: Int) {
        val isSame = editMode != DEFAULT_MODE
        if (!isSame) {
            editMode = mode
            editModeViewModel.enterSelectMode()
        } else {
            editMode = DEFAULT_MODE
            editModeViewModel.exitSelectMode()
        }
        adapter.isSelect = editMode != DEFAULT_MODE
        adapter.isEditing = false
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
    }

    /**
     * The 300 ms delay matches the fade in hideMediaMenu, so the directory changes only after the
     * menu has faded. If the lifecycle ends during the wait, the coroutine is cancelled and
     * nothing changes. Names other than the three sort labels map to SortMode.ALL.
     */
    fun updateMediaMenuVisible(type: String) {
        // 切换媒体目录菜单显示/隐藏状态
        if (mediaBinding.mediaMenu.isVisible) {
            if (type == "") {
                lifecycleScope.launch {
                    hideMediaMenu()
                    delay(300)
                    albumViewModel.updateCurrentDirectory("", "")
                }
            } else {
                binding.textTitle.text = type
                lifecycleScope.launch {
                    hideMediaMenu()
                    delay(300)
                    albumViewModel.updateCurrentDirectory(
                        type, when (type) {
                            "全部图片" -> SortMode.ALL.name
                            "仅图片" -> SortMode.IMAGE.name
                            "仅视频" -> SortMode.VIDEO.name
                            else -> SortMode.ALL.name
                        }
                    )
                }
            }
        } else {
            // With the menu closed, any call opens it and resets the current album, whatever type
            // is.
            lifecycleScope.launch {
                showMediaMenu()
                albumViewModel.resetCurrentAlbum()
            }

        }
    }

    /**
     * Example: 12 selected in ADD_WATER_MODE shows "已选：12 /30" with 12 in primaryBlue; every part
     * is bold and 16 dp, as the true argument makes AbsoluteSizeSpan use dip.
     */
    fun updateSelectedCount(size: Int) {
        val maxCount = if (editMode == EditActivity.ADD_WATER_MODE) "30" else "100"
        binding.textSelectNum.text = buildSpannedString {
            append(
                "已选：".applySpans(
                    ForegroundColorSpan(requireContext().getColor(R.color.black)),
                    AbsoluteSizeSpan(16, true),
                    StyleSpan(Typeface.BOLD)
                )
            )
            append(
                (size.toString() + " ").applySpans(
                    ForegroundColorSpan(requireContext().getColor(R.color.primaryBlue)),
                    AbsoluteSizeSpan(16, true),
                    StyleSpan(Typeface.BOLD)
                )
            )
            append(
                ("/" + maxCount).applySpans(
                    ForegroundColorSpan(requireContext().getColor(R.color.black)),
                    AbsoluteSizeSpan(16, true),
                    StyleSpan(Typeface.BOLD)
                )
            )
        }
    }

    /**
     * 处理列表项点击事件
     */
    override fun onItemClicked(data: AlbumItem) {
        // Only ContentItem entries that are not directories open, so headers and directories are
        // ignored; images go to MediaHelper.openImage, other files to FileItem.open with an empty
        // callback.
        if (data is ContentItem) {
            data.item.takeIf { !it.isDirectory }
                ?.let {
                    if (it.isImage()) {
                        MediaHelper.openImage(
                            requireContext(),
                            it.path
                        )
                    } else {
                        it.open(requireContext()) { }
                    }
                }
        }
    }

    override fun onMediaOpened(
        data: FileItem,
        waterCode: String,
        isContainAi: Boolean
    ) {
        // With false only a tip is shown. With true, editMode 5 pushes GoClearWaterFragment into
        // the activity's fragment_container with a back-stack entry, so back returns here and
        // onResume reloads codes. Any other mode starts the one-second recognition.
        // commitAllowingStateLoss runs even after state is saved, and the transaction can be lost
        // on restore.
        if (isContainAi) {
            when (editMode) {
                5 -> {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, GoClearWaterFragment().also {
                            it.imagePath = data.path
                            it.message = waterCode  // 传递水印码
                        })
                        .setReorderingAllowed(true)
                        .addToBackStack(null)
                        .commitAllowingStateLoss()

                }

                else -> {
                    startWaterRecognitionWithParams(data.path)
                }

            }
        } else {
            ToastUtils.showTipFromFragment(this, "只支持App内拍摄的照片")
        }
    }

    /**
     * Only updates EditModeViewModel; the adapter's checks change when selectedItemsFlow emits
     * back into the collector in collectFlow.
     */
    override fun onItemCheckedChanged(data: AlbumItem, isChecked: Boolean) {
        if (data is ContentItem) {
            val item = data.item
            if (isChecked) {
                editModeViewModel.selectItem(item)
            } else {
                editModeViewModel.deselectItem(item)
            }
        }
    }

    private fun startWaterRecognitionWithParams(path: String) {
        // Sets up the same dialog as the companion version, but the 1000 ms animation hands
        // progress and follow-up work for this path to EditProgressListener.
        val progressDialog = WaterProgressDialog(requireContext())
        waterProgressDialog = progressDialog
        progressDialog.title = "水印识别中"
        progressDialog.content = "只支持App内拍摄的照片"
        progressDialog.show()

        // IntEvaluator truncates 5 + f * 95, so at f = 0.999 the value is still 99. The value 100
        // arrives only on the final frame, and the edit task runs once.
        val animator = ValueAnimator.ofInt(5, 100)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 1000
        animator.addUpdateListener(EditProgressListener(this, path))
        animator.start()
    }

    /**
     * Holds DEFAULT_MODE and the full-album recognition, which runs against the fragment passed
     * in.
     */
    companion object {
        // 非编辑模式
        const val DEFAULT_MODE = 0

        // 显示水印识别进度对话框
        fun startWaterRecognition(fragment: AlbumFragment) = with(fragment) {
            // codeMap is refreshed from the merged list only when that list is non-empty; with an
            // empty list the map keeps its earlier contents.
            val model = albumViewModel
            if (model.mergedList.value.isNotEmpty()) {
                waterViewModel.updateCodeMap(model.mergedList.value)
            }
            val progressDialog = WaterProgressDialog(requireContext())
            waterProgressDialog = progressDialog
            progressDialog.title = "水印识别中"
            progressDialog.content = "只支持App内拍摄的照片"
            progressDialog.show()

            // Progress follows a fixed 3000 ms animation from 5 to 100, not the work of
            // updateCodeMap; as in the one-second path, 100 appears only on the final frame.
            val animator = ValueAnimator.ofInt(5, 100)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 3000
            animator.addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                waterProgressDialog?.progress = animatedValue
                if (animatedValue == 100) {
                    // The refresh counter is bumped on Dispatchers.IO and the rest runs back on
                    // the main thread; an exception from these steps dismisses the dialog and
                    // shows a failure toast instead.
                    lifecycleScope.launch {
                        try {
                            withContext(Dispatchers.IO) {
                                albumViewModel.incrementRefreshCounter()
                            }
                            progressDialog.dismiss()
                            waterProgressDialog = null
                            // Recognised photos open on a tap (onMediaOpened) with their codes.
                            adapter.codeMap = LinkedHashMap(waterViewModel.codeMap as Map<String, Any>)
                            // isEditing stays true until toggleEditMode sets it back to false, on
                            // either entering or leaving a mode.
                            adapter.isEditing = true
                            adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
                            ToastUtils.showTip(requireActivity(), "水印识别完成", 2, 1500L, null)
                        } catch (e: Exception) {
                            progressDialog.dismiss()
                            waterProgressDialog = null
                            Toast.makeText(requireContext(), "水印识别失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            animator.start()
        }
    }
}
