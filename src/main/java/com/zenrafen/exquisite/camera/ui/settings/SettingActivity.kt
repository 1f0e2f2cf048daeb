/*
 * Hosts SettingFragment in a shared single-container layout and owns a SettingViewModel scoped to
 * this activity. When it is recreated from saved state, it relaunches itself in a fresh task
 * instead of restoring.
 */
package com.zenrafen.exquisite.camera.ui.settings

import android.content.Intent
import android.os.Bundle
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity() {
    
    /**
     * Fragments here that use activityViewModel receive this same instance.
     */
    private val settingViewModel: SettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance starts a clean copy that clears the task, then finishes itself. The
        // rest of onCreate still runs before it closes.
        if (savedInstanceState != null) {
            val intent = Intent(this, SettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        setContentView(ActivityCommonBinding.inflate(layoutInflater).root)
        // Commits synchronously and does not throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SettingFragment())
            .commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
