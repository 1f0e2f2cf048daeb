/*
 * Collects feedback text and a contact value, sends them through FeedbackViewModel and reports the
 * outcome as a tip. Each edit to either field re-runs updateSubmitState, so the submit button is
 * enabled only while both fields hold text. A click checks the trimmed values again before calling
 * doCommitContent. The activity observes submitSuccessData: true shows a thank-you tip that closes
 * the screen, and false shows the message from errorMessageData or a default one.
 */
package com.zenrafen.exquisite.camera.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.zenrafen.exquisite.camera.databinding.ActivityFeedbackBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromActivity
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackActivity : BaseActivity() {

    lateinit var binding: ActivityFeedbackBinding
    private val viewModel: FeedbackViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(
                layoutInflater)
        setContentView(binding.root)
        // Pan mode shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBarHeight() ,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        binding.btnBack.setDebouncedClickListener { finish() }

        binding.content.addTextChangedListener(FeedbackTextWatcher())
        binding.phone.addTextChangedListener(FeedbackTextWatcher())
        // Watchers fire only on later edits, so this call sets the initial disabled,
        // half-transparent state.
        updateSubmitState()

        binding.btnSubmit.setDebouncedClickListener {
            val text =
                binding.content.text?.toString()?.trim() ?: ""
            val contact =
                binding.phone.text?.toString()?.trim() ?: ""

            // The button counts untrimmed length, so input of only spaces enables it, trims to ""
            // here and shows the tip without submitting.
            if (text.isEmpty() || contact.isEmpty()) {
                showTipFromActivity(this, "请填写反馈内容和联系方式", null, 12)
                return@setDebouncedClickListener
            }

            viewModel.doCommitContent(text, contact)
        }

        // A null value is ignored; only true or false produce a tip.
        viewModel.submitSuccessData.observe(this) { isSuccess ->
            if (isSuccess == true) {
                showTipFromActivity(this, "感谢您的反馈~", {
                    this@FeedbackActivity.finish()
                }, 4)
                return@observe
            }
            if (isSuccess != null && isSuccess == false) {
                // This is read when the false value arrives, so the view model needs to set the
                // message first or the default text is shown.
                val errorMessage = viewModel.errorMessageData.value
                showTipFromActivity(this, errorMessage ?: "提交失败，请稍后重试", null, 12)
            }
        }
    }

    fun updateSubmitState() {
        // For example, content "abc" with an empty phone gives 3 > 0 && 0 > 0, which is false, so
        // the button stays disabled at alpha 0.5.
        val enabled =
            (binding.content.text?.length ?: 0) > 0 && (binding.phone.text?.length ?: 0) > 0
        binding.btnSubmit.isEnabled = enabled
        binding.btnSubmit.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Declared inner so it can call the activity's updateSubmitState; each field gets its own
     * instance.
     */
    private inner class FeedbackTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            updateSubmitState()
        }
    }
}
