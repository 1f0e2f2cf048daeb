/*
 * Looks up a photo's original by its code. On success it dismisses the progress dialog and
 * replaces fragment_container with an EditPreviewFragment that holds the found file and the code.
 * It adds that transaction to the back stack, so back returns to the album. On failure it
 * dismisses the dialog and shows a tip.
 */
package com.zenrafen.exquisite.camera.ui.album

import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.ui.camera.EditPreviewFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按照片的 code 查询，成功后打开编辑预览页，失败时提示
 *
 */
internal class EditTaskAction(private val albumFragment: AlbumFragment) :
    Function2<String, String, Unit> {

    override fun invoke(
        path: String, code: String
    ) {
        albumFragment.albumViewModel.searchOriginByCode(
            code,
            onSuccess = { resultFile ->
                albumFragment.waterProgressDialog?.dismiss()
                albumFragment.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        EditPreviewFragment().apply {
                            imageUri = resultFile
                            waterMarkKey = code
                        },
                    )
                    .setReorderingAllowed(true)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            },
            onError = {
                albumFragment.lifecycleScope.launch(Dispatchers.Main) {
                    // Posting through lifecycleScope on Dispatchers.Main runs the dismiss and the
                    // tip on the UI thread. The work is dropped if the fragment's lifecycle has
                    // ended.
                    albumFragment.waterProgressDialog?.dismiss()
                    showTipFromFragment(
                        albumFragment,
                        "不是最新版App拍摄的照片"
                    )
                }
            },
        )
    }
}
