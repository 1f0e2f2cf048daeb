/*
 * Checks whether the photo at filePath was taken by this app, then routes to one of two outcomes.
 * On failure it shows the returned message. On success it looks up the original by the watermark
 * code and pushes a preview fragment. Every outcome dismisses progressDialog on the main thread,
 * so the dialog must be showing before this runs.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.lifecycle.lifecycleScope
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun EditFragment.editTask() {
   // Reading koinServiceLazy.value creates the service on first use.
   koinServiceLazy.value.checkIsAppPhoto(
        { toast: String ->
            lifecycleScope.launch(Dispatchers.Main) {
                progressDialog.dismiss()
                showTip(requireActivity(), toast, 0, 1500, null)
            }
        },
        { origin: String, watermarkCode: String ->
            albumViewModel.searchOriginByCode(
                code = watermarkCode,
                onSuccess = { uri ->
                  // searchOriginByCode calls back on the IO dispatcher; the dialog and the fragment
                  // transaction belong on the main thread, as in the failure callbacks.
                  lifecycleScope.launch(Dispatchers.Main) {
                    // Dismiss before the transaction so the dialog does not stay above the new
                    // preview screen.
                    progressDialog.dismiss()
                    requireActivity().supportFragmentManager.beginTransaction().apply {
                        replace(R.id.fragment_container, EditPreviewFragment().apply {
                            this.imageUri = uri
                            this.waterMarkKey = watermarkCode
                        })
                        // To make this fragment navigation operation record to the back
                        // bar navigation
                        setReorderingAllowed(true)
                        addToBackStack(null)
                        // commitAllowingStateLoss avoids an exception if the host state has
                        // already been saved, at the cost of losing this transaction on restore.
                        commitAllowingStateLoss()
                    }
                  }
                },
                onError = {
                    lifecycleScope.launch(Dispatchers.Main) {
                        progressDialog.dismiss()
                        // Shown when no original matches the watermark code.
                        showTip(requireActivity(), "不是最新版App拍摄的照片", 0, 1500, null)
                    }
                }
            )
        },
        filePath
    )
}
