/*
 * Shows a preview screen for a list of file paths. The launching Intent carries the paths as the
 * "addPath" string-list extra, and onCreate places an AddPreviewFragment holding them into the
 * shared single-container layout.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.os.Bundle
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.camera.AddPreviewFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPreviewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val albumViewModel: AlbumViewModel by viewModel()
    private val editModeViewModel: EditModeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The commitNow variant attaches the fragment synchronously before onCreate returns, and
        // it allows state loss so the commit does not throw if state was already saved.
        supportFragmentManager.beginTransaction().apply {
            val selectMode = AddPreviewFragment.DEFAULT_INDEX
            // The !! means a launch without the "addPath" extra crashes here with a
            // NullPointerException.
            val addList=intent.getStringArrayListExtra("addPath")!!
            replace(ViewIds.fragment_container, AddPreviewFragment().apply {
                // toList hands the fragment a new read-only list rather than the intent's
                // ArrayList.
                this.imagePaths= addList.toList()
            })
        }.commitNowAllowingStateLoss()
    }

}
