/*
 * Previews a watermark over the first chosen image and then stamps it onto every path in
 * imagePaths. initView wires the buttons, and the save click snapshots the dotted watermark view
 * as a bitmap with its x and y. It hands all paths to WatermarkManager.addWatermarks while a
 * ValueAnimator drives an estimated progress bar, and the ResultListener counts finished images
 * before switching to AddResultFragment. collectFlow reacts to watermark changes by refreshing the
 * adapters of a hidden RecyclerView, rendering it into waterModel, then applying scale and drag
 * limits. imagePaths must be filled before initView runs.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentWaterAddPreviewBinding
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.enableDragAndDrop
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.steganography.AdapterManager
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.repository.db.getWaterMarkViewListById
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.zenrafen.exquisite.camera.ui.water.WaterEditActivity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddPreviewFragment : BaseFragment<FragmentWaterAddPreviewBinding>(), KoinComponent {

    private val albumViewModel: AlbumViewModel by activityViewModel()

    private val imageGenerator by inject<WatermarkManager>()
    private val waterViewModel by inject<WaterMarkManager>()
    private val adapters by inject<AdapterManager>()


    /**
     * 设置页
     */
    private val settingViewModel by activityViewModel<SettingViewModel>()

    /**
     * Created once per fragment instance and shown again on every change click.
     */
    private val waterSelectFragment = WaterSelectFragment()

    /**
     * Must hold at least one path before initView, which reads element DEFAULT_INDEX; its size
     * also sets the save label and the animation length.
     */
    var imagePaths: List<String> = ArrayList()

    /**
     * -1 means no watermark id has been seen yet; afterwards it holds the last markId so
     * collectFlow can tell a switched template from an edit of the same one.
     */
    var selectedIndex = -1

    /**
     * Assigned anew on each save click, so the listener callbacks always touch the dialog from the
     * latest click.
     */
    lateinit var progressDialog: WaterProgressDialog

    private var currentPath: String = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun initView() {
        binding.root.apply {
            // Pads the root's top by the status bar height so the content starts below it.
            val statusBarHeight = requireContext().statusBarHeight()
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }

        binding.btnBack.setDebouncedClickListener {
            requireActivity().finish()
        }

        // Only the first image is shown; the watermark's x and y are taken relative to this
        // preview and reused for the whole batch.
        currentPath = imagePaths[DEFAULT_INDEX]


        albumViewModel.setBaseDir(requireContext().filesDir.path)

        binding.preview.load(currentPath)

        // For three paths the label reads 确认添加(3张).
        binding.btnSave.text = "确认添加(${imagePaths.size}张)"

        // This list is rendered off screen into a bitmap. With no item animator, changes from
        // submitList show at once, before the delayed capture in collectFlow.
        binding.recyclerWaterHide.adapter = adapters.concatAdapter
        binding.recyclerWaterHide.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerWaterHide.itemAnimator = null

        // 保存水印
        binding.btnSave.setDebouncedClickListener {
            // 清掉水印虚线
            binding.waterModelDotted.animator?.cancel()
            // The dotted frame is removed before drawToBitmap below, so the outline does not
            // become part of the stamped watermark.
            binding.waterModelDotted.background =
                ContextCompat.getDrawable(binding.waterModelDotted.context, R.drawable.bg_empty)

            progressDialog = WaterProgressDialog(requireContext())
            progressDialog.title = "批量水印添加中"
            progressDialog.content = "请不要离开"
            progressDialog.show()

            // 进度动画时长按图片数量计算
            val sum = imagePaths.size
            // For 4 images the bar runs from 5 to 99 over 2000 ms. It never reaches 100 by itself,
            // because the dialog is closed only when the listener counts the last image.
            val timeoutMillis = sum * 500L // 每张图片 500ms
            val valueAnimator = ValueAnimator.ofInt(5, 99)
            with(valueAnimator) {
                interpolator = AccelerateDecelerateInterpolator()
                duration = timeoutMillis
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Int
                    progressDialog.progress = value
                }
                start()
            }
            // The view's x and y are its position in its parent, including any offset from
            // dragging. These are passed with its rendered bitmap, the current entity and the
            // baseline setting.
            imageGenerator.addWatermarks(
                imagePaths,
                binding.waterModelDotted.x,
                binding.waterModelDotted.y,
                binding.waterModelDotted.drawToBitmap(),
                waterViewModel.createWaterMarkEntity(),
                settingViewModel.baseline.value,
                object : ResultListener {
                    // Shared by both callbacks and changed only inside Main-dispatched coroutines,
                    // so increments from different images run one after another.
                    var done = 0
                    override fun onIndex(progress: Int) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            progressDialog.binding.content.text = "批量水印添加中(${++done}/$sum)"
                            // Saves finish in any order, so finished images are counted: the result
                            // screen opens only once all sum images are done.
                            if (done == sum) {
                                progressDialog.dismiss()
                                // allowStateLoss lets the switch go through even if the activity
                                // state was already saved while the batch ran in the background.
                                requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
                                    replace(R.id.fragment_container, AddResultFragment())
                                    setReorderingAllowed(true)
                                    addToBackStack(null)
                                }
                            }
                        }
                    }

                    override fun onText(exception: String) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            //错误
                            showTipFromFragment(this@AddPreviewFragment, exception)
                        }
                        // Counting a failure as done lets the batch finish and leave the screen
                        // even when some images fail; the argument is ignored by onIndex.
                        onIndex(0) // a photo that failed is done too
                    }
                })
        }

        // 更换
        binding.btnChange.setDebouncedClickListener {
            waterSelectFragment.show(requireActivity().supportFragmentManager, waterSelectFragment.tag)
        }

        // 编辑
        binding.waterModelDotted.setDebouncedClickListener {
            // Opens the editor with the current time as its second argument and false as its
            // third.
            WaterEditActivity.startEdit(requireContext(), System.currentTimeMillis(), false)
        }
    }

    override fun collectFlow() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and restarts on return, so coming
            // back from WaterEditActivity picks up the latest watermark state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {

                    //参考线
                    settingViewModel.baseline.collectLatest {

                    }
                }
                launch {
                    // First emission only records markId. A different id rebuilds every adapter.
                    // The same id gives the head adapter a fresh entity and redraws it.
                    waterViewModel.waterMarkFlow.collectLatest { waterMarks ->
                        if (selectedIndex < 0) {
                            selectedIndex = waterViewModel.markId
                        } else if (selectedIndex != waterViewModel.markId) {
                            selectedIndex = waterViewModel.markId
                            adapters.rebuildAdapters()
                        } else {
                            // ✅ 更新头部适配器的数据
                            val headAdapter = adapters.headAdapter
                            headAdapter.watermark = waterViewModel.createWaterMarkEntity()
                            headAdapter.notifyDataSetChanged()
                        }

                        // Colors and the list are set after a possible rebuild, so freshly built
                        // adapters receive them too.
                        adapters.watermarkAdapter.setColor(waterViewModel.color)
                        adapters.headAdapter.setColor(waterViewModel.color)

                        adapters.watermarkAdapter.submitList(
                            getWaterMarkViewListById(waterViewModel.markId, waterMarks)
                        )
                        adapters.watermarkAdapter.setMode(waterViewModel.markId)


                        // The 200 ms wait gives submitList and layout time to finish before the
                        // hidden list is captured; a zero width means it is not laid out yet, so
                        // capture is skipped.
                        lifecycleScope.launch(Dispatchers.Default) {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                if (binding.recyclerWaterHide.width > 0) {
                                    // ✅ 将 RecyclerView 渲染为 Bitmap
                                    waterViewModel.captureViewBitmap(binding.recyclerWaterHide) { bitmap: Bitmap ->
                                        binding.waterModel.setImageBitmap(bitmap)
                                        binding.waterModelDotted.startAnimation()
                                    }
                                }
                            }
                            // A further 150 ms passes before the scale and drag setup, after the
                            // captured bitmap has been requested.
                            delay(150)
                            withContext(Dispatchers.Main) {
                                // The scale is only set when it differs from the view's current
                                // scale.
                                if (binding.waterModelDotted.scaleX != waterViewModel.scaleX) {
                                    // Pivot 0,0 makes the view scale from its top-left corner, so
                                    // x and y still mark that corner. With scaleX 0.5 a 400 px
                                    // wide frame shows 200 px wide at the same origin.
                                    binding.waterModelDotted.apply { pivotX = 0f; pivotY = 0f; scaleX = waterViewModel.scaleX; scaleY = waterViewModel.scaleX }
                                }
                                // Drag support is given the preview's current width and height as
                                // they stand after the delays above.
                                binding.waterModelDotted.enableDragAndDrop(
                                    binding.preview.width,
                                    binding.preview.height
                                )
                            }
                        }

                    }
                }
            }

        }
    }

    /**
     * Inflated with attachToParent false; the fragment framework attaches the root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWaterAddPreviewBinding =
        FragmentWaterAddPreviewBinding.inflate(inflater, container, false)

}
