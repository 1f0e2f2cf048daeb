/*
 * Lets the user pick a brand, either as a gallery image or as typed text, and can also apply that
 * brand as the current watermark logo. The text path posts the string on an event bus. After a
 * short delay it updates the logo if the "waterLogo" extra was true, then closes the screen.
 * Gallery results go to PuzzlePickResultListener, and onGalleryPathSelected follows the same order
 * of delay, logo update and finish. A tab indicator and a five-page ViewPager2 let the user browse
 * image lists.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.adcore.AdCore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleSearchBrandBinding
import com.zenrafen.exquisite.camera.extensions.ViewPagerIndicatorCallback
import com.zenrafen.exquisite.camera.extensions.setGone
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.utils.GlideEngine
import com.zenrafen.exquisite.camera.utils.UCropFileEngine
import com.zenrafen.exquisite.camera.views.ViewPagerFragmentAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.BarUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class PuzzleSearchBrandActivity : BaseActivity(), KoinComponent {

    companion object {
        private const val defaultTab = 0
    }

    lateinit var binding: ActivityPuzzleSearchBrandBinding
    val waterLogoService: WaterMarkManager by inject()
    var waterLogoEnabled: Boolean = false
    private val tabAdapter = BrandTabAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleSearchBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Moves the top bar down by the status bar height so the status bar does not cover its
        // controls.
        binding.topBarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = BarUtils.getStatusBarHeight()
        }
        // Defaults to false when the extra is absent. That skips every logo update below and
        // creates each page with loaded set to false.
        waterLogoEnabled = intent.getBooleanExtra("waterLogo", false)

        binding.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvSave.setDebouncedClickListener {
            finish()
        }

        binding.btnGallery.setDebouncedClickListener {
            // Opens a single-image picker with no camera tile and free-ratio cropping, and returns
            // straight after one pick. The activity and defaultTab (0) go to the result listener.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setCropEngine(UCropFileEngine().apply {
                    isUseSourceAspectRatio = false
                })
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isSyncCover(true)
                .isDirectReturnSingle(true)
                .forResult(PuzzlePickResultListener(this, defaultTab))
        }
        binding.btnText.setDebouncedClickListener {
            PuzzleTextToBrandDialog(this) {
                // The text is posted first, whatever waterLogoEnabled is, so listeners on this key
                // receive it even when no logo update follows.
                LiveEventBus
                    .get<String>("PUZZLE_EVENT_BRAND_2")
                    .post(it)
                // This runs in lifecycleScope, so if the activity is destroyed during the 100 ms
                // wait, the coroutine is cancelled and the logo update is skipped.
                lifecycleScope.launch {
                    delay(100)
                    if (waterLogoEnabled) {
                        waterLogoService.updateCurrentWaterMarkLogo(it)
                    }
                    finish()
                }
            }.show()
        }

        // These are the indicator tab labels. Their count must match the number of pages built
        // below, or tabs and pages fall out of step.
        val indicatorTextList = listOf(
            "使用热门",
            "建筑工程",
            "物业管理",
            "快消销售",
            "车辆运输",
        )
        val indicatorAdapter = PuzzleSearchBrandIndicatorAdapter(indicatorTextList, this)
        binding.magicIndicator.apply {
            navigator = CommonNavigator(context).also {
                // With adjust mode off, tabs keep their natural widths and the row scrolls,
                // instead of squeezing every label into the screen width.
                it.isAdjustMode = false
                it.adapter = indicatorAdapter
            }
        }

        // Swipes between pages are passed to the indicator through this callback.
        binding.viewPager.registerOnPageChangeCallback(ViewPagerIndicatorCallback(binding.magicIndicator))
        // One image list page per indicator tab
        val fragmentList = List(5) { index ->
            PuzzleSearchBrandImageListFragment().apply {
                tabIndex = index
                // The flag is copied once when the page is created, so later changes to
                // waterLogoEnabled do not reach pages that already exist.
                loaded = waterLogoEnabled
            }
        }
        binding.viewPager.adapter = ViewPagerFragmentAdapter(this, fragmentList)

        // findViewById returns null when the layout has no such container, and then no native ad
        // is requested.
        findViewById<FrameLayout>(R.id.must_ad_fl)?.let {
            AdCore.getInstance().nativeLoad(this, it)
        }
    }

    /**
     * Styles brand tab rows by position only, so row 0 always looks active, with the primary
     * colour, bold text and a visible line. Because getViewOrNull is used with safe calls, a row
     * whose layout lacks either view simply skips that styling.
     */
    inner class BrandTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_brand_tab) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val tvText = holder.getViewOrNull<TextView>(R.id.text)
            val tvLine = holder.getViewOrNull<View>(R.id.line)
            tvText?.text = item
            if (holder.layoutPosition == 0) {
                tvText?.setTextColor(ContextCompat.getColor(this@PuzzleSearchBrandActivity, R.color.primaryColor))
                tvText?.setTypeface(Typeface.DEFAULT_BOLD)
                tvLine?.setVisible()
            } else {
                tvText?.setTextColor(Color.parseColor("#888888"))
                tvText?.setTypeface(Typeface.DEFAULT)
                tvLine?.setGone()
            }
        }
    }

}
