/*
 * Shows an edited image whose path arrives in the intent extra keyed by MODE, and lets the user
 * save, discard or share it. Save runs a media scan on the images directory, then shows a toast
 * and closes. Back, by the button or the system key, deletes the file before finishing. Share
 * sends the file through a FileProvider URI. The path is read once in onCreate, and every handler
 * depends on it.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.zenrafen.exquisite.camera.databinding.ActivitySaveBinding
import com.zenrafen.exquisite.camera.databinding.LayoutSaveBottomBinding
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.BaseActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveActivity : BaseActivity() {

    companion object {
        const val MODE = "editPath"
    }

    private lateinit var binding: ActivitySaveBinding
    private lateinit var bottomBinding: LayoutSaveBottomBinding

    private var editPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The bottom bar is bound against the same root view, so its views must be part of the
        // activity layout.
        bottomBinding = LayoutSaveBottomBinding.bind(binding.root)

        // A missing extra gives null, and Kotlin's toString on null yields the text "null", so
        // editPath would then name a file that does not exist.
        editPath = intent.getStringExtra(MODE).toString()

        binding.preview.load(editPath)

        bottomBinding.btnSave.setDebouncedClickListener {
            // The scan callback switches to the main dispatcher before the toast and finish. The
            // 500 ms delay keeps the activity open long enough for the tip to appear.
            FileUtils.scanFileWithCallback(this,FileUtils.ensureImagesDir()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showTipFromActivity(this@SaveActivity,"保存成功", null, 12)
                    delay(500L)
                    finish()
                }
            }
        }
        bottomBinding.btnBack.setDebouncedClickListener {
            // Back discards the edited file before closing, matching onBackPressed.
            FileUtils.deleteFile(editPath)
            finish()
        }
        bottomBinding.btnShare.setDebouncedClickListener {
            // Sharing does nothing when the file is gone. getUriForFile needs the authority to
            // match a provider declared as the package name plus ".fileprovider", otherwise it
            // throws IllegalArgumentException.
            if (File(editPath).exists()){
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(this@SaveActivity,
                            "$packageName.fileprovider",
                            File(editPath)
                        ))
                    // The wildcard MIME type keeps the chooser from filtering receiving apps by
                    // file type.
                    type = "*/*"
                }
                startActivity(Intent.createChooser(shareIntent,"分享到..."))
            }
        }

        // The WeChat button is always hidden on this screen.
        bottomBinding.btnWechat.visibility = View.GONE
    }

    // Leaving without saving discards the edited file.
    override fun onBackPressed() {
        FileUtils.deleteFile(editPath)
        finish()
    }
}
