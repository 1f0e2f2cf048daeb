/*
 * Opens the album screen in a chosen select mode. start() puts the mode into the "selectMode"
 * Intent extra. onCreate reads it back and gives it to a new AlbumFragment as initialMode, inside
 * the common single-container layout. The mode reaches the fragment only through that extra, so a
 * launch that skips start() gets the default mode.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlbumActivity : BaseActivity() {

    companion object {
        /**
         * This is the fallback mode used when the Intent has no "selectMode" extra, which is
         * browse per start's doc.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Opens the album with [selectMode] as the fragment's initialMode (0 browse; 4 picks the
         * photos to add a watermark to, EditActivity.ADD_WATER_MODE).
         */
        fun start(selectMode: Int, context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
            context.startActivity(Intent(context, AlbumActivity::class.java).putExtra("selectMode", selectMode))
        }
    }

    private val albumViewModel: AlbumViewModel by viewModel()
    private val editModeViewModel: EditModeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is attached synchronously, and the commit tolerates a call after state has
        // been saved.
        supportFragmentManager.beginTransaction().apply {
            val defaultIndex = AlbumFragment.DEFAULT_MODE
            // For example, a plain Intent without the extra yields 0 here, so the fragment opens
            // in browse mode.
            val selectMode = intent.getIntExtra("selectMode", DEFAULT_VALUE)
            replace(ViewIds.fragment_container, AlbumFragment().apply {
                this.initialMode = selectMode
            })
        }.commitNowAllowingStateLoss()
    }

}
