/*
 * Renders a work-report page from PuzzleViewModel data: brand logos, big and small titles,
 * reporter, date, before/after labels, an option-title list and a theme colour, plus lists of DIY
 * texts and DIY images. initView first sets up the page variant from layoutType, then binds every
 * field once, then subscribes to LiveEventBus keys. The update event re-runs refreshAll, which
 * repeats the same binds, and the layout-index event rebuilds the image grid through
 * changeImageLayout. layoutType must be set before initView runs, because initView, bindTitle and
 * the before/after binders all read it. The image list keeps one decoration at index 0; initView
 * adds it and changeImageLayout replaces it.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.FragmentPuzzleWorkReportBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.filemanager.helper.MediaHelper
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.views.DefaultDecoration
import com.zenrafen.exquisite.camera.views.DividerOrientation

class PuzzleWorkReportFragment : BaseFragment<FragmentPuzzleWorkReportBinding>() {

    /**
     * Scoped to this fragment and created on first access; ScreenSaveCallback also reaches through
     * this property to clear the stored values.
     */
    val viewModel: PuzzleViewModel by viewModels()

    /**
     * Page variant: initView handles 0, 1 and 2, and the value is also sent as the "model" extra
     * to the edit-options screen. Any other value skips the layout switch and hides the small
     * title and the before/after labels.
     */
    var layoutType = 0

    /**
     * Both logos are always loaded, even when hidden. Visibility depends only on the two show
     * flags, so calling this again after ivDelete was tapped can make the hint and delete icon
     * visible again.
     */
    fun bindBrand(brand1: EditOptionEntity, brand2: EditOptionEntity) {
        // 加载品牌1
        binding.ivBrand1.loadImage(brand1.image, null)
        // 加载品牌2，如果以"IMG_RES_"开头，则作为资源ID加载，否则按路径加载
        if (brand2.image.startsWith("IMG_RES_")) {
            // For example, "IMG_RES_123" becomes the Int 123 and is loaded as a resource. A suffix
            // that is not a whole number makes toInt throw NumberFormatException.
            val value = brand2.image.substringAfter("IMG_RES_")
            // 作为资源ID加载
            binding.ivBrand2.loadImage(value.toInt(), null)

        } else {
            // 按路径加载
            binding.ivBrand2.loadImage(brand2.image, null)
        }

        // If either logo is shown, the hint becomes INVISIBLE, so it keeps its space, and the
        // delete icon is removed. If both are hidden, the hint and delete icon appear instead.
        if (brand1.show || brand2.show) {
            binding.tvBrand.visibility = View.INVISIBLE
            binding.ivDelete.visibility = View.GONE
        } else {
            binding.tvBrand.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.VISIBLE
        }

        binding.ivBrand1.visibility = if (brand1.show) View.VISIBLE else View.GONE
        binding.ivBrand2.visibility = if (brand2.show) View.VISIBLE else View.GONE
    }

    /**
     * filter keeps the original order. If nothing is checked, the adapter is set to an empty list.
     */
    fun updateTitleList(options: List<EditOptionEntity>) {
        // 只显示已勾选的标题选项
        titleAdapter.setList(options.filter { it.show })
    }

    // 日期文本
    fun bindDate(entity: EditOptionEntity) {
        // The text is set even when the view ends up hidden, so a later show=true only needs the
        // visibility change.
        binding.tvDate.text = "日期：" + entity.content
        binding.tvDate.visibility = if (entity.show) View.VISIBLE else View.GONE
    }

    // 汇报人数据
    fun bindReporter(entity: EditOptionEntity) {
        binding.tvReporter.text = "汇报人：" + entity.content
        binding.tvReporter.visibility = if (entity.show) View.VISIBLE else View.GONE
    }

    // 施工前数据
    fun bindWorkBefore(entity: EditOptionEntity) {
        binding.tvWorkBefore.text = entity.content
        // Hidden in layouts 0 and 1 whatever the show flag says; the same rule applies to the
        // after label.
        binding.tvWorkBefore.visibility =
            if (entity.show && layoutType == 2) View.VISIBLE else View.GONE
    }

    // 施工后数据
    fun bindWorkAfter(entity: EditOptionEntity) {
        binding.tvWorkAfter.text = entity.content
        binding.tvWorkAfter.visibility =
            if (entity.show && layoutType == 2) View.VISIBLE else View.GONE
    }

    fun bindTitle(entity: EditOptionEntity) {
        val title = entity.content
        val isVisible = entity.show
        binding.tvTitleSmall.text = title
        // 仅在布局类型为0时显示，否则隐藏
        binding.tvTitleSmall.visibility = if (isVisible && layoutType == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // 应用主题颜色
    fun applyThemeColor() {
        // A single colour serves as the text colour of both titles and as the background of the
        // before/after labels and both content dividers; refreshAll calls this last, after the
        // binds.
        val themeColor = viewModel.loadThemeColor()
        binding.tvTitleBig.setTextColor(themeColor)
        binding.tvTitleSmall.setTextColor(themeColor)
        binding.tvWorkBefore.setBackgroundColor(themeColor)
        binding.tvWorkAfter.setBackgroundColor(themeColor)
        binding.dividerLineContentBig.setBackgroundColor(themeColor)
        binding.dividerLineContentSmall.setBackgroundColor(themeColor)
    }

    /**
     * Repeats the data-binding half of initView, without the layout-type switch or the image-grid
     * setup. It is called for PUZZLE_EVENT_UPDATE_UI and by ScreenSaveCallback after the saved
     * values are cleared.
     */
    fun refreshAll() {
        // 刷新品牌信息
        val brand1 = viewModel.loadBrand1()
        val brand2 = viewModel.loadBrand2()
        bindBrand(brand1, brand2)

        // 刷新标题信息
        val bigTitle = viewModel.loadTitle()
        binding.tvTitleBig.text = bigTitle.content
        binding.tvTitleBig.visibility = if (bigTitle.show) View.VISIBLE else View.GONE

        // 刷新小标题
        val smallTitle = viewModel.loadTitleSmall()
        bindTitle(smallTitle)

        // 刷新汇报人信息
        val reporter = viewModel.loadReporter()
        bindReporter(reporter)

        // 刷新日期信息
        val date = viewModel.loadDate()
        bindDate(date)

        // 刷新施工前信息
        val workBefore = viewModel.loadWorkBefore()
        bindWorkBefore(workBefore)

        // 刷新施工后信息
        val workAfter = viewModel.loadWorkAfter()
        bindWorkAfter(workAfter)

        // 刷新标题选项列表
        val options = viewModel.loadDiyOptions()
        updateTitleList(options)

        // 应用主题颜色
        applyThemeColor()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPuzzleWorkReportBinding {
        // attachToParent is false because the fragment host adds the returned root view itself.
        return FragmentPuzzleWorkReportBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 设置页面类型
        viewModel.switchPageType(layoutType)

        // 编辑选项点击事件
        binding.llTopArea.setDebouncedClickListener {
            // 跳转编辑选项页面
            val intent = Intent(activity, PuzzleEditOptionActivity::class.java)
            // The edit screen gets the current page variant under "model"; the title-list item
            // click sends the same extra.
            intent.putExtra("model", layoutType)
            startActivity(intent)
        }

        // 点击删除后隐藏删除按钮和品牌提示
        binding.ivDelete.setDebouncedClickListener {
            // Changes only these two views; nothing is written to the view model, so a later
            // bindBrand decides their state again.
            binding.ivDelete.visibility = View.GONE
            binding.tvBrand.visibility = View.INVISIBLE
        }

        // 设置布局管理器为线性布局管理器
        // 禁用嵌套滚动
        binding.rvTitle.isNestedScrollingEnabled = false
        binding.rvTitle.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTitle.adapter = titleAdapter

        // 同上
        binding.rvDiyText.isNestedScrollingEnabled = false
        binding.rvDiyText.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDiyText.adapter = diyTextAdapter

        // 同上
        // 配置GridLayoutManager，创建一个有1列的网格布局
        binding.rvDiyImage.isNestedScrollingEnabled = false
        binding.rvDiyImage.layoutManager = GridLayoutManager(requireContext(), 1)
        // This first decoration must exist, because every branch of changeImageLayout begins with
        // removeItemDecorationAt(0).
        binding.rvDiyImage.addItemDecoration(listItemDecorations[0])
        binding.rvDiyImage.adapter = diyImageAdapter

        // 监听图片布局索引变化
        LiveEventBus.get<Int>("PUZZLE_EVENT_LAYOUT_INDEX_CHANGE")
            .observe(this) {
                // 切换图片布局
                changeImageLayout(it)
            }

        // 监听添加DIY文本事件
        LiveEventBus.get<DiyTextEntity>("PUZZLE_EVENT_ADD_DIY_TEXT").observe(this) {
            // 更新adapter
            PuzzleWorkReportObserver(this, 1).onChanged(it)
        }

        // 监听更新事件
        LiveEventBus.get<Any>("PUZZLE_EVENT_UPDATE_UI")
            .observe(this) {
                refreshAll()
            }

        // 监听保存屏幕图片事件
        LiveEventBus.get<Any>("PUZZLE_EVENT_SAVE_SCREEN_IMAGE")
            .observe(this) {
                // 截取页面，保存成功后清空数据并刷新ui
                PuzzleWorkReportObserver(this, 3).onChanged(it)
            }

        // 根据布局类型调整布局元素
        when (layoutType) {
            // Layout 0 keeps both dividers and a 2dp top margin on the small-content divider.
            // Layouts 1 and 2 hide the dividers and use 15dp. Only layout 2 shows the before/after
            // block.
            0 -> {
                // 显示标题与内容分割线，调整间距
                binding.dividerLineTitle.visibility = View.VISIBLE
                binding.dividerLineContentBig.visibility = View.VISIBLE
                // The cast requires the divider's parent to supply margin params. Setting
                // layoutParams again is what makes the new margin take effect.
                val params = binding.dividerLineContentSmall.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 2)
                binding.dividerLineContentSmall.layoutParams = params
                binding.llWorkCompare.visibility = View.GONE
                binding.rvTitle.visibility = View.VISIBLE
            }
            1 -> {
                // 隐藏标题与内容分割线，调整间距
                binding.dividerLineTitle.visibility = View.GONE
                binding.dividerLineContentBig.visibility = View.GONE
                val params = binding.dividerLineContentSmall.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 15)
                binding.dividerLineContentSmall.layoutParams = params
                binding.llWorkCompare.visibility = View.GONE
                binding.rvTitle.visibility = View.VISIBLE
            }
            2 -> {
                // 隐藏分割线，调整间距并显示施工前后对比
                binding.dividerLineTitle.visibility = View.GONE
                binding.dividerLineContentBig.visibility = View.GONE
                val params = binding.dividerLineContentSmall.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 15)
                binding.dividerLineContentSmall.layoutParams = params
                binding.llWorkCompare.visibility = View.VISIBLE
                binding.rvTitle.visibility = View.VISIBLE
            }
        }

        // 品牌
        bindBrand(viewModel.loadBrand1(), viewModel.loadBrand2())

        // 大标题
        val bigTitle = viewModel.loadTitle()
        binding.tvTitleBig.text = bigTitle.content
        binding.tvTitleBig.visibility = if (bigTitle.show) View.VISIBLE else View.GONE

        // 小标题
        bindTitle(viewModel.loadTitleSmall())

        // 汇报人数据
        bindReporter(viewModel.loadReporter())

        // 日期文本
        bindDate(viewModel.loadDate())

        // 施工前数据
        bindWorkBefore(viewModel.loadWorkBefore())

        // 施工后数据
        bindWorkAfter(viewModel.loadWorkAfter())

        // 标题选项列表更新
        updateTitleList(viewModel.loadDiyOptions())

        // 颜色主题
        applyThemeColor()

        // 更新图片布局
        val activity = requireActivity() as PuzzleActivity
        // The host must be PuzzleActivity, or the cast throws. Its layoutIndex picks the first
        // image grid, which replaces the single-column default set above.
        changeImageLayout(activity.layoutIndex)
    }

    /**
     * Built lazily on first use, in initView or refreshAll, so it is created once per fragment
     * instance.
     */
    val titleAdapter: BaseQuickAdapter<EditOptionEntity, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<EditOptionEntity, BaseViewHolder>(R.layout.item_puzzle_work_report_title) {
            override fun convert(holder: BaseViewHolder, item: EditOptionEntity) {
                val title = holder.getView<TextView>(R.id.tv_title)
                // A full-width colon joins the two fields: title "Site" with content "A" shows as
                // "Site：A".
                title.text = "${item.title}：${item.content}"
            }
        }.apply {
            setOnItemClickListener { _, _, _ ->
                // 跳转编辑选项页面
                val intent = Intent(activity, PuzzleEditOptionActivity::class.java)
                intent.putExtra("model", layoutType)
                startActivity(intent)
            }
        }
    }

    // 适配器组件，用于显示DIY文本列表
    val diyTextAdapter: BaseQuickAdapter<DiyTextEntity, BaseViewHolder> by lazy {
        // Filled from outside these methods; ScreenSaveCallback empties it with setList(null).
        object :
            BaseQuickAdapter<DiyTextEntity, BaseViewHolder>(R.layout.item_puzzle_work_report_diy_text) {
            override fun convert(holder: BaseViewHolder, item: DiyTextEntity) {
                // 获取标题和内容视图
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                // 设置标题和内容文本
                tvTitle.text = item.title
                tvContent.text = item.content
            }
        }
    }

    val diyImageAdapter: BaseQuickAdapter<DiyImageEntity, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<DiyImageEntity, BaseViewHolder>(R.layout.item_puzzle_work_report_diy_image) {

            init {
                // Only ids registered here reach setOnItemChildClickListener below.
                addChildClickViewIds(R.id.iv_preview, R.id.iv_delete)
            }

            override fun convert(holder: BaseViewHolder, item: DiyImageEntity) {
                // The preview and delete icons are shown only while the item is selected. The item
                // click toggles showOperation.
                holder.setGone(R.id.iv_preview, !item.showOperation)
                holder.setGone(R.id.iv_delete, !item.showOperation)
                // 获取图片视图
                val ivPreview = holder.getView<ImageView>(R.id.iv_image)
                // 设置图片
                ivPreview.loadImage(item.image, null)
                // 根据不同的布局类型来设置ivImage的布局参数
                val activity: PuzzleActivity = requireActivity() as PuzzleActivity
                // The height is read from the activity's layoutIndex at bind time, not from the
                // index passed to changeImageLayout. The notifyDataSetChanged there re-runs this
                // code for every visible item.
                val index = activity.layoutIndex
                // Index 0 uses the image's natural height, index 1 uses a fixed 165dp and index 2
                // uses 105dp. For indexes 3 to 5, the params from the previous bind or the item
                // layout are kept.
                when (index) {
                    0 -> {
                        val params = ivPreview.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        ivPreview.layoutParams = params
                    }

                    1 -> {
                        val params = ivPreview.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = QMUIDisplayHelper.dp2px(ivPreview.context, 165)
                        ivPreview.layoutParams = params
                    }

                    2 -> {
                        val params = ivPreview.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = QMUIDisplayHelper.dp2px(ivPreview.context, 105)
                        ivPreview.layoutParams = params
                    }
                }
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // 禁用复用
                holder.setIsRecyclable(false)
            }
        }.apply {
            setOnItemChildClickListener { _, view, position ->
                // 子项点击事件
                if (view.id == R.id.iv_delete) {
                    // removeAt drops the entity from the adapter data and notifies the removal.
                    // The image itself is not deleted anywhere in this code.
                    removeAt(position)
                }
                // The preview icon opens the photo full screen.
                if (view.id == R.id.iv_preview) {
                    MediaHelper.openImage(requireContext(), data[position].image)
                }
            }
            // Flips the selection flag of one item and rebinds only that position, which shows or
            // hides its preview and delete icons.
            setOnItemClickListener { _, _, position ->
                // 点击事件：切换预览与删除按钮的显示
                val item = data[position]
                item.showOperation = !item.showOperation
                notifyItemChanged(position)
            }
        }
    }

    /**
     * The first batch replaces the whole list. Later batches go into the existing backing list,
     * and only the new range is announced, so current items are not rebound.
     */
    fun appendDiyImages(list: List<String>) {
        // 检查diyImageAdapter的数据是否为空
        if (diyImageAdapter.data.isEmpty()) {
            diyImageAdapter.setList(list.map { DiyImageEntity(it, false) })
        } else { // 如果数据不为空，则追加新数据
            val newList = list.map { DiyImageEntity(it, false) }
            val data = diyImageAdapter.data
            data.addAll(newList)
            // With 3 items already present and 2 added, the size becomes 5, and positions 3 to 4
            // are reported as inserted.
            diyImageAdapter.notifyItemRangeInserted(data.size - newList.size, newList.size)
            // 如果追加后的数据长度与新数据长度相同，则刷新整个适配器
            if (data.size == newList.size) {
                diyImageAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 根据布局中心索引更换图片布局
     * 布局支持：1列、2列、3列、4列、2列大图、3列大图
     */
    fun changeImageLayout(index: Int) {
        // Each case installs a new GridLayoutManager, swaps the single decoration and rebinds
        // everything. Index 0 uses the 10dp divider and all other cases use 15dp. An index outside
        // 0 to 5 leaves the grid unchanged.
        when (index) {
            0 -> {
                binding.rvDiyImage.layoutManager = GridLayoutManager(requireContext(), 1)
                binding.rvDiyImage.removeItemDecorationAt(0)
                binding.rvDiyImage.addItemDecoration(listItemDecorations[0])
                // 更换布局后刷新Adapter
                diyImageAdapter.notifyDataSetChanged()
            }
            1 -> {
                binding.rvDiyImage.layoutManager = GridLayoutManager(requireContext(), 2)
                binding.rvDiyImage.removeItemDecorationAt(0)
                binding.rvDiyImage.addItemDecoration(listItemDecorations[1])
                diyImageAdapter.notifyDataSetChanged()
            }
            2 -> {
                binding.rvDiyImage.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.rvDiyImage.removeItemDecorationAt(0)
                binding.rvDiyImage.addItemDecoration(listItemDecorations[1])
                diyImageAdapter.notifyDataSetChanged()
            }
            3 -> {
                binding.rvDiyImage.layoutManager = GridLayoutManager(requireContext(), 4)
                binding.rvDiyImage.removeItemDecorationAt(0)
                binding.rvDiyImage.addItemDecoration(listItemDecorations[1])
                diyImageAdapter.notifyDataSetChanged()
            }
            4 -> {
                val layoutManager = GridLayoutManager(requireContext(), 2)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With 2 spans: position 0 is full width, 1 and 2 share a row, 3 is full
                        // width, then 4 and 5 share a row.
                        return if (position % 3 == 0) 2 else 1
                    }
                }
                binding.rvDiyImage.layoutManager = layoutManager
                binding.rvDiyImage.removeItemDecorationAt(0)
                binding.rvDiyImage.addItemDecoration(listItemDecorations[1])
                diyImageAdapter.notifyDataSetChanged()
            }
            5 -> {
                val layoutManager = GridLayoutManager(requireContext(), 3)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With 3 spans: position 0 is full width, 1 to 3 form one row, 4 is full
                        // width, and so on.
                        return if (position % 4 == 0) 3 else 1
                    }
                }
                binding.rvDiyImage.layoutManager = layoutManager
                binding.rvDiyImage.removeItemDecorationAt(0)
                binding.rvDiyImage.addItemDecoration(listItemDecorations[1])
                diyImageAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Three grid dividers of 10, 15 and 5dp. The list is lazy and needs a context, so first access
     * must come after the fragment is attached; initView and changeImageLayout use indexes 0 and
     * 1.
     */
    val listItemDecorations: List<DefaultDecoration>
            by lazy {
                listOf(
                    DefaultDecoration(requireContext()).apply {
                        dividerSize = QMUIDisplayHelper.dp2px(requireContext(), 10)
                        dividerOrientation = DividerOrientation.GRID
                    },
                    DefaultDecoration(requireContext()).apply {
                        dividerSize = QMUIDisplayHelper.dp2px(requireContext(), 15)
                        dividerOrientation = DividerOrientation.GRID
                    },
                    DefaultDecoration(requireContext()).apply {
                        dividerSize = QMUIDisplayHelper.dp2px(requireContext(), 5)
                        dividerOrientation = DividerOrientation.GRID
                    }
                )
            }
}
