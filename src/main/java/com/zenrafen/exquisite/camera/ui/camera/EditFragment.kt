package com.zenrafen.exquisite.camera.ui.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditFragment : Fragment() {

    private fun clearTask() {
        lifecycleScope.launch {
            (koinServiceLazy.value as WatermarkManager).run {
                initFilePath(
                    {
                        // The dialog and toast are touched only on the main thread, whatever
                        // thread initFilePath uses to invoke this callback.
                        lifecycleScope.launch(Dispatchers.Main) {
                            progressDialog.dismiss()
                            ToastUtils.showTipFromFragment(
                                this@EditFragment, it
                            )
                        }
                    },
                    { path, code ->
                        albumViewModelLazy.value.searchOriginByCode(code,
                            {
                                // Both outcomes of the code search dismiss the dialog, so a
                                // finished search never leaves it showing.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    progressDialog.dismiss()
                                }
                            },
                            {
                                // No original photo matches the embedded code
                                lifecycleScope.launch(Dispatchers.Main) {
                                    progressDialog.dismiss()
                                    ToastUtils.showTipFromFragment(
                                        this@EditFragment, "不是最新版App拍摄的照片"
                                    )
                                }
                            })
                    },
                    filePath
                )
            }
        }
    }

    private fun collectFlow() {
        lifecycleScope.launch {
            // Collectors are cancelled when the fragment drops below STARTED and restarted when it
            // returns, so no UI work runs while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own coroutine because collectLatest suspends until cancelled,
                // which would block any collector placed after it.
                launch {
                    getWaterViewModel().run {
                        // A newer edit list cancels an unfinished refresh.
                        waterEdits.collectLatest {
                            refreshAdapter(it)
                        }
                    }
                }

                launch {
                    val locationManager = koinRepositoryLazy.value as LocationManager
                    locationManager.run {
                        locationManager.cityFlow.collectLatest {
                        }
                    }
                }

                launch {
                    sharedViewModelLazy.value.baseline.collectLatest {
                    }
                }
            }
        }
    }
}
