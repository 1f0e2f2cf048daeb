package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleAddDiyTextBinding
import com.zenrafen.exquisite.camera.extensions.setOnSingleClick
import com.zenrafen.exquisite.camera.extensions.showTip
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils

/**
 * 添加自定义文字/标题
 *
 */
class PuzzleAddDiyTextActivity : BaseActivity() {
    lateinit var binding: ActivityPuzzleAddDiyTextBinding
    var model: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleAddDiyTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra or intent gives 0; the value is passed unchanged into the posted entity.
        model = intent?.getIntExtra("model", 0) ?: 0
        binding.topBarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = BarUtils.getStatusBarHeight()
        }
        // The second argument marks the field: 0 for title, 1 for content.
        binding.etTitle.addTextChangedListener(PuzzleTextWatcher(this, 0))
        binding.etContent.addTextChangedListener(PuzzleTextWatcher(this, 1))

        binding.btnBack.setOnSingleClick {
            finish()
        }
        binding.tvSave.setOnSingleClick {
            val title = binding.etTitle.text.toString()
            // Only zero length is rejected; spaces pass.
            if (title.isEmpty()) {
                showTip("标题不能为空")
                return@setOnSingleClick
            }

            val content = binding.etContent.text.toString()
            if (content.isEmpty()) {
                showTip("内容不能为空")
                return@setOnSingleClick
            }

            // Every save posts a new entry on the add key; this screen has no edit mode.
            LiveEventBus.get<DiyTextEntity>("PUZZLE_EVENT_ADD_DIY_TEXT").post(
                DiyTextEntity(model, title, content)
            )
            finish()
        }
    }

}
