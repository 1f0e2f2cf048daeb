/*
 * Screen for entering a title and content for custom text. On save it posts a DiyTextEntity on
 * "PUZZLE_EVENT_ADD_DIY_TEXT`, tagged with the "model" int from the launching intent, and closes.
 * Each field gets its own PuzzleTextWatcher. It has no edit mode and never prefills the fields.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleAddDiyTextBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTip
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils

/**
 * 添加自定义文字/标题
 *
 */
class PuzzleAddDiyTextActivity : BaseActivity() {
    lateinit var binding: ActivityPuzzleAddDiyTextBinding
    /**
     * Passed unchanged into the posted DiyTextEntity.
     */
    var model: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleAddDiyTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to 0 when the intent is null or the extra is missing.
        model = intent?.getIntExtra("model", 0) ?: 0
        binding.topBarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = BarUtils.getStatusBarHeight()
        }
        // The watchers receive this activity plus 0 for the title field and 1 for the content
        // field.
        binding.etTitle.addTextChangedListener(PuzzleTextWatcher(this, 0))
        binding.etContent.addTextChangedListener(PuzzleTextWatcher(this, 1))

        binding.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvSave.setDebouncedClickListener {
            val title = binding.etTitle.text.toString()
            // If either check fails, a tip is shown and the screen stays open with nothing posted.
            if (title.isEmpty()) {
                showTip(this, "标题不能为空", 0, 1500, null)
                return@setDebouncedClickListener
            }

            val content = binding.etContent.text.toString()
            if (content.isEmpty()) {
                showTip(this, "内容不能为空", 0, 1500, null)
                return@setDebouncedClickListener
            }

            // Posting happens before finish, so any subscriber gets the entity as this screen
            // closes.
            LiveEventBus.get<DiyTextEntity>("PUZZLE_EVENT_ADD_DIY_TEXT").post(
                DiyTextEntity(model, title, content)
            )
            finish()
        }
    }

}
