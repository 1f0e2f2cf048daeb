/*
 * Hands the sticker view's original and result bitmaps, the repository's current city value and
 * the view model's baseline to the service's addWatermarkToEditPhoto. The service reports either a
 * saved path or a failure, and both callbacks relaunch on Dispatchers.Main in the fragment's
 * lifecycle scope before showing a toast.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 保存照片点击
 */
class SaveEditedPhotoClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.koinServiceLazy.value.addWatermarkToEditPhoto(
            fragment.binding.stickerView.originBitmap,
            fragment.binding.stickerView.resultBitmap,
            fragment.koinRepositoryLazy.value.cityFlow.value,
            fragment.viewModel.baseline.value,
            { savedPath: String ->
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // The activity finishes only after the toast callback runs and the media scan
                    // of the saved path reports back, so the new file is registered before the
                    // screen closes.
                    ToastUtils.showTipFromFragment(fragment, "保存成功") {
                        FileUtils.scanFileWithCallback(fragment.requireContext(), savedPath) {
                            fragment.requireActivity().finish()
                        }
                    }
                }
            },
            {
                // On failure only a toast is shown, and the screen stays open.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showTipFromFragment(fragment, "保存失败")
                }
            })
    }
}
