/*
 * Hosts PreviewFragment in the shared fragment-container layout. The location manager comes from
 * Koin, and the four view models use Koin's activity-scoped delegate, so each is created lazily on
 * first access.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.os.Bundle
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.location.LocationViewModel
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviewActivity : BaseActivity() {

    private val locationManager: LocationManager by inject()
    private val locationViewModel by viewModel<LocationViewModel>()
    private val cameraViewModel by viewModel<CameraViewModel>()
    private val settingViewModel by viewModel<SettingViewModel>()
    private val albumViewModel by viewModel<AlbumViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The commit runs synchronously, so the fragment is attached before onCreate returns.
        // Because it runs on every creation, a recreated activity gets a new PreviewFragment.
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.fragment_container, PreviewFragment())
            it.commitNowAllowingStateLoss()
        }
    }
}
