/*
 * Screen where the user enters a title and content for a custom option and sends it out over
 * LiveEventBus, either as a new entry or as an edit of an entry passed in. onCreate sets up the
 * top bar and the back and save buttons, then reads an optional "option" extra into editOption and
 * fills both fields from it. Saving requires both fields to be non-empty. It posts a new
 * EditOptionEntity on "PUZZLE_EVENT_ADD_DIY_OPTION" when editOption is null, otherwise on
 * "PUZZLE_EVENT_CHANGE_DIY_OPTION", then closes.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleAddDiyOptionBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTip
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils

/**
 * 添加自定义选项
 *
 */
class PuzzleAddDiyOptionActivity : BaseActivity() {
    lateinit var binding: ActivityPuzzleAddDiyOptionBinding
    /**
     * Null means add mode; the save handler checks it to pick which event to post.
     */
    var editOption: EditOptionEntity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleAddDiyOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Moves the top bar down by the status bar height so it sits below the status bar.
        binding.topBarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = BarUtils.getStatusBarHeight()
        }
        binding.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvSave.setDebouncedClickListener {
            val title = binding.etTitle.text.toString()
            // Only an empty string is rejected; the text is not trimmed, so a title of spaces
            // passes.
            if (title.isEmpty()) {
                showTip(this, "标题不能为空", 0, 1500, null)
                return@setDebouncedClickListener
            }

            val content = binding.etContent.text.toString()
            if (content.isEmpty()) {
                showTip(this, "内容不能为空", 0, 1500, null)
                return@setDebouncedClickListener
            }

            if (editOption == null) {
                LiveEventBus.get<EditOptionEntity>("PUZZLE_EVENT_ADD_DIY_OPTION").post(
                    EditOptionEntity(title, content, "", true)
                )
            } else {
                LiveEventBus.get<EditOptionEntity>("PUZZLE_EVENT_CHANGE_DIY_OPTION").post(
                    editOption?.apply {
                        this.title = title
                        this.content = content
                    }
                )
            }
            finish()
        }

        // A missing extra leaves editOption null and the fields empty, so the screen stays in add
        // mode.
        editOption = intent?.getParcelableExtra("option")
        if (editOption != null) {
            binding.etTitle.setText(editOption?.title)
            binding.etContent.setText(editOption?.content)
        }
    }
}
