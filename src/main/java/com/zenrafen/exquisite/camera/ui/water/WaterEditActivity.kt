/*
 * Hosts the watermark editor by reading the extras that startEdit writes and placing a
 * WaterEditFragment configured from them into fragment_container. The fragment is created and
 * committed inside onCreate, so it is in place before the activity is first shown.
 */
package com.zenrafen.exquisite.camera.ui.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.location.LocationViewModel
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WaterEditActivity :
    BaseActivity() {

    private val locationViewModel: LocationViewModel by viewModel()
    private val settingViewModel: SettingViewModel by viewModel()

    companion object {
        /**
         * Opens the editor of the live watermark. trueTime is the time type-2 rows show; isEdit
         * saves the edits in memory only (updateWaterMarkInMemory), for re-editing a photo's watermark.
         */
        @JvmStatic
        fun startEdit(context: Context, trueTime: Long, isEdit: Boolean) {
            val intent = Intent(context, WaterEditActivity::class.java)
            intent.putExtra("trueTime", trueTime)
            intent.putExtra("isEdit", isEdit)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            ActivityCommonBinding.inflate(
                layoutInflater
            )

        setContentView(binding.root)

        val defaultValue = 0

        // A missing extra leaves waterId at 0.
        val trueTime = intent.getLongExtra("trueTime", defaultValue.toLong())
        val isEdit = intent.getBooleanExtra("isEdit", false)

        // Runs on every onCreate, including after recreation, so a new fragment built from the
        // intent extras replaces whatever the fragment manager restored.
        supportFragmentManager.beginTransaction().let {
            it.replace(
                R.id.fragment_container,
                WaterEditFragment().apply {
                    this.waterId = trueTime
                    // The "isEdit" extra drives the fragment's isAdvancedMode.
                    this.isAdvancedMode = isEdit
                })
            // Commits synchronously, so the fragment exists when onCreate returns, and does not
            // throw if the activity state has already been saved.
            it.commitNowAllowingStateLoss()
        }
    }
}
