/*
 * Lets the user edit one text option of a puzzle and broadcast the new value. onCreate reads the
 * "type" and "option" extras, fills the field with the option's current content, and sets the
 * header and hint for that type. On save, non-empty text is posted as a String on the LiveEventBus
 * channel that matches the type, and the screen then closes. Listeners on those channels receive
 * the text.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.os.Bundle
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.databinding.ActivityPuzzleChangeOptionBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromActivity
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.blankj.utilcode.util.BarUtils

class PuzzleChangeOptionActivity : BaseActivity() {

    lateinit var binding: ActivityPuzzleChangeOptionBinding

    /**
     * Comes from the "type" extra and picks both the labels and the event channel; when the extra
     * is missing it stays empty and matches no branch.
     */
    var optionType: String = ""
    /**
     * Supplies the text shown in the field at start; when it is null the field stays empty.
     */
    var editOption: EditOptionEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleChangeOptionBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        optionType = intent?.getStringExtra("type") ?: ""
        editOption = intent?.getParcelableExtra("option")

        // Push the top bar below the status bar
        val topBarLayout = binding.topBarLayout
        val params = topBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        // Assigning the params back makes the view lay out again with the new top margin, for
        // example a 24px status bar gives a 24px margin.
        topBarLayout.layoutParams = params
        binding.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvSave.setDebouncedClickListener {
            val content = binding.etTitle.text.toString()
            // Empty text shows a tip and keeps the screen open without posting anything; text made
            // only of spaces passes this check.
            if (content.isEmpty()) {
                showTipFromActivity(this, "内容不能为空", null, 12)
                return@setDebouncedClickListener
            }
            // Each type posts to its own channel; an unknown type posts nothing, but the screen
            // still closes below.
            when (optionType) {
                "title" -> {
                    LiveEventBus.get<String>("PUZZLE_EVENT_TITLE").post(content)
                }
                "title_small" -> {
                    LiveEventBus.get<String>("PUZZLE_EVENT_TITLE_SMALL").post(content)
                }
                "reporter" -> {
                    LiveEventBus.get<String>("PUZZLE_EVENT_REPORTER").post(content)
                }
                "work_before" -> {
                    LiveEventBus.get<String>("PUZZLE_EVENT_WORK_BEFORE").post(content)
                }
                "work_after" -> {
                    LiveEventBus.get<String>("PUZZLE_EVENT_WORK_AFTER").post(content)
                }
            }
            finish()
        }
        // setText(null) gives an empty field, so a missing option just shows the hint set below.
        binding.etTitle.setText(editOption?.content)
        when (optionType) {
            "title" -> {
                binding.tvTitle.text = "标题"
                binding.etTitle.hint = "请输入标题"
            }
            "title_small" -> {
                binding.tvTitle.text = "小标题"
                binding.etTitle.hint = "请输入小标题"
            }
            "reporter" -> {
                binding.tvTitle.text = "汇报人"
                binding.etTitle.hint = "请输入汇报人"
            }
            "work_before" -> {
                binding.tvTitle.text = "工作前"
                binding.etTitle.hint = "请输入"
            }
            "work_after" -> {
                binding.tvTitle.text = "工作后"
                binding.etTitle.hint = "请输入"
            }
        }
    }

}
