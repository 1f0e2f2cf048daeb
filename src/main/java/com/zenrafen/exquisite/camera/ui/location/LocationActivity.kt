package com.zenrafen.exquisite.camera.ui.location

import android.os.Bundle
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationActivity : BaseActivity() {

  private val viewModel: LocationViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding =
      ActivityCommonBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs synchronously and does not throw if state is already saved; on recreation the
    // restored fragment and back stack are kept.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().replace(
        R.id.fragment_container,
        SelectPlaceFragment()
      ).commitNowAllowingStateLoss()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
