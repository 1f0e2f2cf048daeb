/*
 * Hosts the puzzle editor: a ViewPager2 that cannot be swiped and holds three
 * PuzzleWorkReportFragment pages, a two-tab indicator that switches between a template grid and a
 * layout grid, and buttons for saving, adding text and adding images. The selected template is the
 * pager's current item, and the selected layout is kept in layoutIndex. Both grids draw their
 * highlight from these two values. Layout changes and save requests go out as LiveEventBus events.
 * Intent extras can preselect a template, a layout and images when the screen opens.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.zenrafen.exquisite.camera.ColorRes
import com.zenrafen.exquisite.camera.MipmapResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setShapeBackground
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.album.AlbumConstants
import com.zenrafen.exquisite.camera.utils.GlideEngine
import com.zenrafen.exquisite.camera.views.ViewPagerFragmentAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

@Suppress("DEPRECATION")
class PuzzleActivity : BaseActivity(), KoinComponent {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned with = rather than by, so this field holds the Lazy wrapper and not the view model;
     * callers must read .value.
     */
    @JvmField val viewModel = viewModels<PuzzleViewModel>()

    /**
     * Set in onCreate; reading it, or currentPageIndex which depends on it, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPuzzleBinding

    /**
     * Position of the highlighted item in the layout grid; it starts at 0 so the first layout
     * shows as selected, and in this code only setLayoutIndex changes it.
     */
    var layoutIndex: Int = 0

    /**
     * Makes KoinComponent lookups use the globally started Koin container.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * One page per template, in the same order as the template grid, so pager position n matches
     * template n; layoutType is set on each page before the pages are attached.
     */
    val fragments by lazy {
        arrayListOf(
            PuzzleWorkReportFragment().apply {
                layoutType = 0
            },
            PuzzleWorkReportFragment().apply {
                layoutType = 1
            },
            PuzzleWorkReportFragment().apply {
                layoutType = 2
            }
        )
    }

    /**
     * Binds layout options: the item at layoutIndex gets the blue border, selected icon and blue
     * text, and every other item gets the grey border, normal icon and grey text.
     */
    private val layoutAdapter by lazy {
        object : BaseQuickAdapter<LayoutEntity, BaseViewHolder>(LayoutResources.item_puzzle_layout) {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun convert(holder: BaseViewHolder, item: LayoutEntity) {
                val ivBg = holder.getView<ShapeableImageView>(ViewIds.iv_bg)
                val ivImage = holder.getView<ImageView>(ViewIds.iv_image)
                val tvContent = holder.getView<TextView>(ViewIds.tv_content)
                tvContent.text = item.content
                // The VIP badge is looked up optionally, so an item view without it is tolerated;
                // INVISIBLE keeps its space reserved while hidden.
                holder.getViewOrNull<ImageView>(ViewIds.iv_vip).let {
                    it?.visibility = if (item.isVip) View.VISIBLE else View.INVISIBLE
                }
                val strokeWidth = QMUIDisplayHelper.dp2px(context, 2).toFloat()
                val strokeSize = QMUIDisplayHelper.dp2px(context, 2).toFloat()

                if (holder.layoutPosition == layoutIndex) {
                    ivBg.setShapeBackground(
                        Color.WHITE,
                        strokeWidth,
                        strokeSize,
                        ContextCompat.getColor(
                            this@PuzzleActivity,
                            ColorRes.primaryBlue
                        )
                    )
                    ivImage.setImageResource(item.imgSelectId)
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            this@PuzzleActivity,
                            ColorRes.primaryBlue
                        )
                    )
                } else {
                    ivBg.setShapeBackground(
                        Color.WHITE,
                        strokeWidth,
                        strokeSize,
                        ContextCompat.getColor(this@PuzzleActivity, ColorRes.color_E3E3E3)
                    )
                    ivImage.setImageResource(item.imgNormalId)
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            this@PuzzleActivity,
                            ColorRes.color_999999
                        )
                    )
                }
            }
        }.apply {
            // The second argument is 0 for this grid and 1 for the template grid, which share
            // PuzzleItemClickListener.
            setOnItemClickListener(PuzzleItemClickListener(this@PuzzleActivity, 0))
        }
    }

    /**
     * Binds template thumbnails; the highlight follows currentPageIndex, so with the pager on page
     * 1 only the second thumbnail gets the blue border.
     */
    private val modelAdapter by lazy {
        object : BaseQuickAdapter<Int, BaseViewHolder>(LayoutResources.item_puzzle_model) {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun convert(holder: BaseViewHolder, item: Int) {
                val ivImage = holder.getView<ImageView>(ViewIds.iv_image)
                val ivBg = holder.getView<ShapeableImageView>(ViewIds.iv_bg)
                ivImage.setImageResource(item)
                if (holder.layoutPosition == currentPageIndex) {
                    ivBg.setShapeBackground(
                        Color.WHITE,
                        QMUIDisplayHelper.dp2px(context, 4).toFloat(),
                        QMUIDisplayHelper.dp2px(context, 2).toFloat(),
                        ContextCompat.getColor(
                            this@PuzzleActivity,
                            ColorRes.primaryBlue
                        )
                    )
                } else {
                    ivBg.setShapeBackground(
                        Color.WHITE,
                        QMUIDisplayHelper.dp2px(context, 4).toFloat(),
                        QMUIDisplayHelper.dp2px(context, 2).toFloat(),
                        ContextCompat.getColor(this@PuzzleActivity, ColorRes.color_E3E3E3)
                    )
                }
            }
        }.apply {
            setOnItemClickListener(PuzzleItemClickListener(this@PuzzleActivity, 1))
        }
    }

    /**
     * Also assigned with = lazy, so callers use .value; the adapter and its click listener are
     * built on first access.
     */
    @JvmField val themeColorAdapter = lazy {
        object :
            BaseQuickAdapter<OptionThemeColorEntity, BaseViewHolder>(LayoutResources.item_puzzle_edit_option_theme_color) {
            override fun convert(holder: BaseViewHolder, item: OptionThemeColorEntity) {
                val ivImage = holder.getView<ShapeableImageView>(ViewIds.iv_image)
                val ivImageBg = holder.getViewOrNull<ShapeableImageView>(ViewIds.iv_image_bg)
                ivImage.setShapeBackground(item.color, QMUIDisplayHelper.dp2px(context, 20).toFloat(), 0f, 0)
                // A selected color gets the darker ring behind its swatch and shows the check
                // icon; setGone hides the check whenever select is false.
                ivImageBg?.setShapeBackground(
                    Color.parseColor(if (item.select) "#525252" else "#C8C8C8"),
                    QMUIDisplayHelper.dp2px(context, 22).toFloat(),
                    0f,
                    0
                )
                holder.setGone(ViewIds.iv_check, !item.select)
            }
        }.apply {
            setOnItemClickListener(PuzzleAdapterClickListener(this, this@PuzzleActivity, 0))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Adds this activity to the shared AlbumConstants.items list; onDestroy removes it again
        // if it is present.
        AlbumConstants.items.add(this)

        with(binding) {
            // Moves the back button below the status bar by setting its top margin to the status
            // bar height.
            ivBack.layoutParams = (ivBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = statusBarHeight()
            }
            ivBack.setDebouncedClickListener {
                finish()
            }
            // No saving happens here: an event with an empty payload is posted, and the work is
            // left to whatever observes PUZZLE_EVENT_SAVE_SCREEN_IMAGE.
            tvSave.setDebouncedClickListener {
                LiveEventBus.get<Any>("PUZZLE_EVENT_SAVE_SCREEN_IMAGE")
                    .post("")
            }

            btnAddText.setDebouncedClickListener {
                // The text screen learns which template is shown through the model extra, taken
                // from the pager's current page.
                startActivity(Intent(this@PuzzleActivity, PuzzleAddDiyTextActivity::class.java).apply {
                    putExtra("model", currentPageIndex)
                })
            }
            btnAddImage.setDebouncedClickListener {
                // Opens the gallery for images only, with multiple selection and no camera entry;
                // the result goes to PuzzlePickResultListener with 1 as its second argument.
                PictureSelector.create(this@PuzzleActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.INSTANCE)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isDisplayCamera(false)
                    .isSyncCover(true)
                    .isDirectReturnSingle(true)
                    .forResult(PuzzlePickResultListener(this@PuzzleActivity, 1))
            }
        }

        // 标签
        val mDataList = arrayListOf("模版", "布局")
        binding.magicIndicator.let { indicator ->

            val commonNavigator = CommonNavigator(indicator.context)
            // With adjust mode off, tab titles keep their own widths instead of sharing the
            // indicator width equally.
            commonNavigator.isAdjustMode = false
            // The adapter gets the labels, the navigator and this activity; label order sets the
            // tab indexes, with the template tab first.
            val adapter = PuzzleActivityIndicatorAdapter(mDataList, commonNavigator, this@PuzzleActivity)
            commonNavigator.adapter = adapter
            indicator.navigator = commonNavigator
        }

        // 模版Adapter
        val mModelList = arrayListOf(
            MipmapResources.ic_puzzle_model_1,
            MipmapResources.ic_puzzle_model_2,
            MipmapResources.ic_puzzle_model_3,
        )
        // Three columns show the three templates in one row; the list order must match fragments,
        // because a template's position is compared with the pager index.
        val gridLayoutManagerModel = GridLayoutManager(this, 3)
        binding.rvModel.layoutManager = gridLayoutManagerModel
        binding.rvModel.adapter = modelAdapter
        modelAdapter.setList(mModelList)

        // 布局Adapter
        val mLayoutList = arrayListOf(
            LayoutEntity(
                "单列",
                MipmapResources.ic_puzzle_layout_1_select,
                MipmapResources.ic_puzzle_layout_1_normal
            ),
            LayoutEntity(
                "四宫格",
                MipmapResources.ic_puzzle_layout_2_select,
                MipmapResources.ic_puzzle_layout_2_normal
            ),
            LayoutEntity(
                "九宫格",
                MipmapResources.ic_puzzle_layout_3_select,
                MipmapResources.ic_puzzle_layout_3_normal
            )
        )
        // Layout options use the same three-column grid; a position here is the value kept in
        // layoutIndex and posted with the layout-change event.
        val gridLayoutManagerLayout = GridLayoutManager(this, 3)
        binding.rvLayout.layoutManager = gridLayoutManagerLayout
        binding.rvLayout.adapter = layoutAdapter
        layoutAdapter.setList(mLayoutList)

        // ViewPager2
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        with(binding.viewPager) {
            // A limit equal to the page count keeps all three fragments created, so switching
            // templates does not recreate them.
            offscreenPageLimit = fragments.size
            // Swiping is turned off; in this code only setModelIndex changes the page.
            isUserInputEnabled = false
            adapter = ViewPagerFragmentAdapter(this@PuzzleActivity, fragments)
        }
        // A missing extra or a null intent gives -1, which means no preselection; for example,
        // modelIndexSelect 2 switches to the third page before any layout event is posted.
        val modelIndexSelect = intent?.getIntExtra("modelIndexSelect", -1) ?: -1
        val layoutIndexSelect = intent?.getIntExtra("layoutIndexSelect", -1) ?: -1
        val diyImageListSelect = intent?.getStringArrayListExtra("diyImageListSelect")
        if (modelIndexSelect != -1) {
            setModelIndex(modelIndexSelect)
        }
        if (layoutIndexSelect != -1) {
            // With delayPost, the layout event is posted about 100 ms later from lifecycleScope,
            // after onCreate has returned.
            setLayoutIndex(layoutIndexSelect, true)
        }
        if (!diyImageListSelect.isNullOrEmpty()) {
            // The images are appended about 100 ms later on the main thread, to the fragment that
            // is current at that moment, which reflects any setModelIndex call above.
            lifecycleScope.launch(Dispatchers.Default) {
                delay(100)
                withContext(Dispatchers.Main) {
                    fragments[currentPageIndex].appendDiyImages(diyImageListSelect ?: emptyList())
                }
            }
        }
    }

    override fun onDestroy() {
        if (AlbumConstants.items.contains(this)) AlbumConstants.items.remove(this)
        super.onDestroy()
    }

    /**
     * The template selection has no field of its own; it is always the pager's current item, so it
     * starts at 0.
     */
    val currentPageIndex: Int
        get() = binding.viewPager.currentItem

    @SuppressLint("NotifyDataSetChanged")
    fun setLayoutIndex(index: Int, delayPost: Boolean = false) {
        // Passing the current index does nothing, with no redraw and no event, so
        // setLayoutIndex(0) on a fresh screen posts nothing.
        if (layoutIndex != index) {
            layoutIndex = index
            layoutAdapter.notifyDataSetChanged()
            // Example: from 0, setLayoutIndex(2, true) highlights the third layout at once and
            // posts 2 about 100 ms later; with false it posts 2 right away.
            if (delayPost) {
                lifecycleScope.launch {
                    delay(100)
                    LiveEventBus.get<Int>("PUZZLE_EVENT_LAYOUT_INDEX_CHANGE").post(index)
                }
            } else {
                LiveEventBus.get<Int>("PUZZLE_EVENT_LAYOUT_INDEX_CHANGE").post(index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setModelIndex(index: Int) {
        // Skipped when that page is already shown; otherwise the template grid is redrawn, because
        // its highlight reads currentPageIndex, and the pager jumps to the page without animation.
        if (currentPageIndex != index) {
            modelAdapter.notifyDataSetChanged()
            binding.viewPager.setCurrentItem(index, false)
        }
    }
}
