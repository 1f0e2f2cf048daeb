/*
 * Lets the user pick, replace or clear a single company brand image and sends its path back
 * through an event. imagePath holds the current choice: it starts from the "image" extra, is
 * cleared through setImage by the delete button, and on save is posted to "PUZZLE_EVENT_BRAND_1"
 * before the screen closes. The gallery picker hands its result to PuzzlePickResultListener with
 * this activity. An empty path means there is no image, so a placeholder is shown and the delete
 * button is hidden.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleCompanyBrandBinding
import com.zenrafen.exquisite.camera.extensions.loadImage
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.setCornerRadii
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.utils.GlideEngine
import com.zenrafen.exquisite.camera.utils.UCropFileEngine
import com.blankj.utilcode.util.BarUtils

class PuzzleCompanyBrandActivity : BaseActivity() {

    lateinit var binding: ActivityPuzzleCompanyBrandBinding

    /**
     * An empty value means no image; save posts the value as it is, so an empty string goes out
     * after the image is cleared.
     */
    var imagePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleCompanyBrandBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Push the top bar below the status bar
        val topBarLayout = binding.topBarLayout
        val params = topBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        topBarLayout.layoutParams = params
        binding.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvSave.setDebouncedClickListener {
            // Posts even when imagePath is empty, so the receiver gets the cleared state too.
            LiveEventBus.get<String>("PUZZLE_EVENT_BRAND_1").post(imagePath)
            finish()
        }
        binding.ivDelete.setDebouncedClickListener {
            // Clearing goes through setImage so the field, the placeholder and the delete button
            // stay in step.
            setImage("")
        }
        //图片圆角4
        binding.ivImage.setCornerRadii(
            QMUIDisplayHelper.dp2px(binding.ivImage.context, 4).toFloat(),
            QMUIDisplayHelper.dp2px(binding.ivImage.context, 4).toFloat(),
            QMUIDisplayHelper.dp2px(binding.ivImage.context, 4).toFloat(),
            QMUIDisplayHelper.dp2px(binding.ivImage.context, 4).toFloat()
        )
        binding.ivImage.setDebouncedClickListener {
            // Opens the gallery for a single image with no camera entry and crops it without
            // keeping the source aspect ratio; it returns on the first pick and passes this
            // activity and 2 to the listener.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setCropEngine(UCropFileEngine().apply { isUseSourceAspectRatio = false })
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .isSyncCover(true)
                .isDirectReturnSingle(true)
                .forResult(PuzzlePickResultListener(this, 2))
        }
        // The extra is read after the listeners are attached; if it is missing, the screen starts
        // in the empty, placeholder state.
        imagePath = intent?.getStringExtra("image") ?: ""
        setImage(imagePath)
    }

    /**
     * Stores the path, then updates the view: an empty path shows the placeholder drawable and
     * hides delete, and any other path is loaded with loadImage and shows delete.
     */
    fun setImage(path: String) {
        imagePath = path
        if (path.isEmpty()) {
            binding.ivImage.setImageResource(R.drawable.ic_puzzle_option_company_brand_placeholder)
            binding.ivDelete.visibility = View.GONE
        } else {
            binding.ivImage.loadImage(path, null)
            binding.ivDelete.visibility = View.VISIBLE
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
