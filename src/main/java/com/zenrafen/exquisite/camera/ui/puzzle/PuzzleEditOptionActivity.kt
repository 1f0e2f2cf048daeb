/*
 * Edits the option rows of a puzzle page. It reads the page type from the intent and shows each
 * entity in the shared PuzzleViewModel as a row: brand1, brand2, title, titleSmall, reporter,
 * date, workAfter, workBefore, the custom option list and the theme colour list. A row tap hands
 * off to a helper listener and a checkbox tap flips the entity's show flag, and both then redraw
 * the row from the entity. Other screens post results on LiveEventBus, which
 * PuzzleEditOptionObserver writes back into the view model. The page type is applied to the view
 * model before any row reads it.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleEditOptionBinding
import com.zenrafen.exquisite.camera.extensions.addDefaultDecoration
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.disableItemAnimator
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils

class PuzzleEditOptionActivity : BaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so the listener and observer objects given this
     * activity share the same instance and its mutable entities.
     */
    val viewModel: PuzzleViewModel by viewModels()
    /**
     * Assigned first thing in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPuzzleEditOptionBinding

    /**
     * Page type taken from the "model" extra; 0, 1 and 2 choose which sections are visible at the
     * end of onCreate.
     */
    var model = DEFAULT_MODEL

    companion object {
        const val DEFAULT_MODEL = 0
    }

    /**
     * Created lazily on first access in onCreate. Tapping a swatch stores its colour in
     * viewModel.themeColor and then marks every entity whose colour equals it as selected.
     */
    private val themeColorAdapter: BaseQuickAdapter<OptionThemeColorEntity, BaseViewHolder> by lazy {
        object : ThemeColorAdapter(
            R.layout.item_puzzle_edit_option_theme_color,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: OptionThemeColorEntity) {
                super.convert(holder, item)
                // Mirrors the entity's select flag onto the item view's selected state on every
                // bind.
                holder.itemView.isSelected = item.select
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                viewModel.themeColor = data[position].color
                // Every entity is recomputed rather than only the tapped one, so the previously
                // chosen swatch is cleared. If two entries share a colour, both end up selected.
                data.forEach { entity ->
                    entity.select = entity.color == viewModel.themeColor
                }
                // A full refresh is used because both the old row and the new row change.
                notifyDataSetChanged()
            }
        }
    }

    val optionAdapter: BaseQuickAdapter<EditOptionEntity, BaseViewHolder> by lazy {
        object : OptionAdapter(this@PuzzleEditOptionActivity, R.layout.item_puzzle_edit_option_diy) {
            override fun convert(holder: BaseViewHolder, item: EditOptionEntity) {
                super.convert(holder, item)
            }
        }.apply {
            // A tap opens the option in PuzzleAddDiyOptionActivity; the row's checkbox flips show.
            setOnItemClickListener { adapter, view, position ->
                PuzzleAdapterClickListener(this, this@PuzzleEditOptionActivity, 1).onItemClick(adapter, view, position)
                // Redraws only the tapped row once the shared listener has changed its entity.
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleEditOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to 0 when the intent is null or has no "model" extra.
        model = intent?.getIntExtra("model", DEFAULT_MODEL) ?: DEFAULT_MODEL
        viewModel.switchPageType(model)

        (binding.topBarLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Moves the top bar down by the status bar height. Reassigning layoutParams on the
            // next line is what makes the new margin take effect.
            topMargin = BarUtils.getStatusBarHeight()
            binding.topBarLayout.layoutParams = this
        }

        binding.btnBack.setDebouncedClickListener { onBackPressed() }
        // Save writes every field, the custom options and the theme colour to the page's MMKV
        // store, posts PUZZLE_EVENT_UPDATE_UI and closes.
        binding.tvSave.setDebouncedClickListener (SaveClick(this))

        // The initial draw. Each brand handler below calls bindBrand1 or bindBrand2 again after
        // its listener runs, so the checkbox, image and hint always follow the entity's show flag.
        bindBrand1(viewModel.brand1)
        binding.clBrand1.setDebouncedClickListener {
            Brand1ClickListener(this).invoke(it)
            bindBrand1(viewModel.brand1)
        }
        binding.cbBrand1.setDebouncedClickListener {
            Brand1CheckListener(this).invoke(it)
            bindBrand1(viewModel.brand1)
        }

        // The brand2 row tap goes through SearchBrandClickListener rather than a brand2-specific
        // listener.
        bindBrand2(viewModel.brand2)
        binding.clBrand2.setDebouncedClickListener {
            SearchBrandClickListener(this).invoke(it)
            bindBrand2(viewModel.brand2)
        }
        binding.cbBrand2.setDebouncedClickListener {
            Brand2CheckListener(this).invoke(it)
            bindBrand2(viewModel.brand2)
        }

        binding.cbTitle.isChecked = viewModel.title.show
        setDescription(binding.tvDescTitle, viewModel.title)
        binding.clTitle.setDebouncedClickListener {
            TitleClickListener(this).invoke(it)
            // The row opens the change screen; the checkbox is set from the entity rather than
            // trusted.
            binding.cbTitle.isChecked = viewModel.title.show
            setDescription(binding.tvDescTitle, viewModel.title)
        }
        // The checkbox's own toggle is overwritten with the entity's flag, so the two cannot drift
        // apart. For example, if show is true, a tap sets it to false, the box is unchecked and
        // the hidden text is shown.
        binding.cbTitle.setDebouncedClickListener {
            viewModel.title.show = !viewModel.title.show
            binding.cbTitle.isChecked = viewModel.title.show
            setDescription(binding.tvDescTitle, viewModel.title)
        }

        // This row is hidden for page types 1 and 2 by the when block below.
        binding.cbTitleSmall.isChecked = viewModel.titleSmall.show
        setDescription(binding.tvDescTitleSmall, viewModel.titleSmall)
        binding.clTitleSmall.setDebouncedClickListener {
            TitleSmallEditClick(this).invoke(it)
            binding.cbTitleSmall.isChecked = viewModel.titleSmall.show
            setDescription(binding.tvDescTitleSmall, viewModel.titleSmall)
        }
        binding.cbTitleSmall.setDebouncedClickListener {
            viewModel.titleSmall.show = !viewModel.titleSmall.show
            binding.cbTitleSmall.isChecked = viewModel.titleSmall.show
            setDescription(binding.tvDescTitleSmall, viewModel.titleSmall)
        }

        binding.cbReporter.isChecked = viewModel.reporter.show
        setDescription(binding.tvDescReporter, viewModel.reporter)
        binding.clReporter.setDebouncedClickListener {
            ReporterEditClick(this).invoke(it)
            binding.cbReporter.isChecked = viewModel.reporter.show
            setDescription(binding.tvDescReporter, viewModel.reporter)
        }
        binding.cbReporter.setDebouncedClickListener {
            viewModel.reporter.show = !viewModel.reporter.show
            binding.cbReporter.isChecked = viewModel.reporter.show
            setDescription(binding.tvDescReporter, viewModel.reporter)
        }

        // The date row opens DatePickClick. Its checkbox follows the same flip-and-redraw pattern
        // as the title row.
        binding.cbDate.isChecked = viewModel.date.show
        setDescription(binding.tvDescDate, viewModel.date)
        binding.clDate.setDebouncedClickListener {
            DatePickClick(this).invoke(it)
            binding.cbDate.isChecked = viewModel.date.show
            setDescription(binding.tvDescDate, viewModel.date)
        }
        binding.cbDate.setDebouncedClickListener {
            viewModel.date.show = !viewModel.date.show
            binding.cbDate.isChecked = viewModel.date.show
            setDescription(binding.tvDescDate, viewModel.date)
        }

        binding.cbWorkAfter.isChecked = viewModel.workAfter.show
        setDescription(binding.tvDescWorkAfter, viewModel.workAfter)
        binding.clWorkAfter.setDebouncedClickListener {
            WorkAfterEditClick(this).invoke(it)
            binding.cbWorkAfter.isChecked = viewModel.workAfter.show
            setDescription(binding.tvDescWorkAfter, viewModel.workAfter)
        }
        binding.cbWorkAfter.setDebouncedClickListener {
            viewModel.workAfter.show = !viewModel.workAfter.show
            binding.cbWorkAfter.isChecked = viewModel.workAfter.show
            setDescription(binding.tvDescWorkAfter, viewModel.workAfter)
        }

        binding.cbWorkBefore.isChecked = viewModel.workBefore.show
        setDescription(binding.tvDescWorkBefore, viewModel.workBefore)
        binding.clWorkBefore.setDebouncedClickListener {
            WorkBeforeEditClick(this).invoke(it)
            binding.cbWorkBefore.isChecked = viewModel.workBefore.show
            setDescription(binding.tvDescWorkBefore, viewModel.workBefore)
        }
        binding.cbWorkBefore.setDebouncedClickListener {
            viewModel.workBefore.show = !viewModel.workBefore.show
            binding.cbWorkBefore.isChecked = viewModel.workBefore.show
            setDescription(binding.tvDescWorkBefore, viewModel.workBefore)
        }

        binding.tvAddDiyOption.setDebouncedClickListener {
            // Opens the screen that adds a custom option; its Save posts
            // PUZZLE_EVENT_ADD_DIY_OPTION.
            AddDiyClick(this@PuzzleEditOptionActivity).invoke(it)
        }

        binding.rvOption.run {
            // Turns off nested-scroll dispatch for this list; the theme colour list below does the
            // same.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PuzzleEditOptionActivity)
            adapter = optionAdapter
            optionAdapter.setList(viewModel.diyOptions)
        }

        binding.rvThemeColor.run {
            disableItemAnimator()
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PuzzleEditOptionActivity, RecyclerView.HORIZONTAL, false)
            // The gap is 10 scaled by display density and truncated. For example, density 2.625
            // gives 26 px and density 3.0 gives 30 px.
            addDefaultDecoration { dividerSize = (resources.displayMetrics.density * 10).toInt() }
            adapter = themeColorAdapter
            // Selection flags are set before the list is handed over, so the first draw already
            // highlights viewModel.themeColor.
            themeColorAdapter.setList(viewModel.themeColors.also {
                it.forEach { entity ->
                    entity.select = entity.color == viewModel.themeColor
                }
            })
        }

        // These observers write the posted value into the view model and redraw. They are
        // tied to this activity's lifecycle, so they stop when it is destroyed.
        LiveEventBus.get<Any>("PUZZLE_EVENT_BRAND_1")
            .observe(this, PuzzleEditOptionObserver(this, 0))
        // The brand events use indexes 0 and 1 and do not redraw here. The title, small title,
        // reporter and work events below also call setDescription after the observer, but they
        // leave the checkboxes untouched.
        LiveEventBus.get<Any>("PUZZLE_EVENT_BRAND_2")
            .observe(this, PuzzleEditOptionObserver(this, 1))
        LiveEventBus.get<Any>("PUZZLE_EVENT_TITLE")
            .observe(this, Observer<Any> {
                PuzzleEditOptionObserver(this, 2).onChanged(it)
                setDescription(binding.tvDescTitle, viewModel.title)
            })
        LiveEventBus.get<Any>("PUZZLE_EVENT_TITLE_SMALL")
            .observe(this, Observer<Any> {
                PuzzleEditOptionObserver(this, 3).onChanged(it)
                setDescription(binding.tvDescTitleSmall, viewModel.titleSmall)
            })
        LiveEventBus.get<Any>("PUZZLE_EVENT_REPORTER")
            .observe(this, Observer<Any> {
                PuzzleEditOptionObserver(this, 4).onChanged(it)
                setDescription(binding.tvDescReporter, viewModel.reporter)
            })
        LiveEventBus.get<Any>("PUZZLE_EVENT_WORK_BEFORE")
            .observe(this, Observer<Any> {
                // Index 6 goes with PUZZLE_EVENT_WORK_BEFORE and index 5 with
                // PUZZLE_EVENT_WORK_AFTER, the reverse of the order in which they are registered
                // here.
                PuzzleEditOptionObserver(this, 6).onChanged(it)
                setDescription(binding.tvDescWorkBefore, viewModel.workBefore)
            })
        LiveEventBus.get<Any>("PUZZLE_EVENT_WORK_AFTER")
            .observe(this, Observer<Any> {
                PuzzleEditOptionObserver(this, 5).onChanged(it)
                setDescription(binding.tvDescWorkAfter, viewModel.workAfter)
            })
        // The custom option events use indexes 7 and 8, and this activity does not refresh
        // optionAdapter after them.
        LiveEventBus.get<Any>("PUZZLE_EVENT_CHANGE_DIY_OPTION")
            .observe(this, PuzzleEditOptionObserver(this, 7))
        LiveEventBus.get<Any>("PUZZLE_EVENT_ADD_DIY_OPTION")
            .observe(this, PuzzleEditOptionObserver(this, 8))

        // Page type 0 shows the small title, 1 hides it, and 2 hides it but shows llWorkCompare.
        // Any other value matches no branch and leaves the layout's own visibility unchanged.
        when {
            model == 0 -> {
                binding.rvOption.visibility = View.VISIBLE
                binding.llWorkCompare.visibility = View.GONE
                binding.clTitleSmall.visibility = View.VISIBLE
            }
            model == 1 -> {
                binding.rvOption.visibility = View.VISIBLE
                binding.llWorkCompare.visibility = View.GONE
                binding.clTitleSmall.visibility = View.GONE
            }
            model == 2 -> {
                binding.rvOption.visibility = View.VISIBLE
                binding.llWorkCompare.visibility = View.VISIBLE
                binding.clTitleSmall.visibility = View.GONE
            }
        }
    }

    /**
     * A shown entity displays its content, and a hidden one displays a fixed hidden label. The
     * selected state follows show, so the text styling can tell the two apart. The parameter named
     * model shadows the page-type field.
     */
    fun setDescription(view: TextView, model: EditOptionEntity) {
        view.text = if (model.show) model.content else "已经隐藏"
        view.isSelected = model.show
    }

    /**
     * The image is loaded even when the brand is hidden. Exactly one of the image and the hint
     * text is visible at a time.
     */
    fun bindBrand1(brand1: EditOptionEntity) {
        binding.ivBrand1.loadImage(brand1.image, null)
        binding.cbBrand1.isChecked = brand1.show
        binding.ivBrand1.visibility = if (brand1.show) View.VISIBLE else View.GONE
        binding.tvDescBrand1.visibility = if (!brand1.show) View.VISIBLE else View.GONE
    }

    fun bindBrand2(brand2: EditOptionEntity) {
        loadBrand2Image(brand2.image)
        binding.cbBrand2.isChecked = brand2.show
        binding.ivBrand2.visibility = if (brand2.show) View.VISIBLE else View.GONE
        binding.tvDescBrand2.visibility = if (!brand2.show) View.VISIBLE else View.GONE
    }

    /**
     * 品牌2图片的加载，以 IMG_RES_ 开头的为本地资源 id
     */
    fun loadBrand2Image(url: String) {
        // The text after the prefix is parsed with toInt, so "IMG_RES_123" loads resource id 123.
        // A suffix that is not a whole number throws NumberFormatException.
        if (url.startsWith("IMG_RES_")) {
            val res = url.substring("IMG_RES_".length)
            binding.ivBrand2.loadImage(res.toInt(), null)
        } else {
            // Any string without the prefix, empty ones included, is passed on unchanged as an
            // image address.
            binding.ivBrand2.loadImage(url, null)
        }
    }
}
