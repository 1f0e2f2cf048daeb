/*
 * Shows one photo from filePath through a contrast filter and lets the user restore it. The
 * restore button hands the path to FileUtils.copyPhotoAndDelete, toasts the outcome and leaves the
 * screen. filePath must be set before the view reaches STARTED, since collectFlow reads it then.
 * The edit button is hidden.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.zenrafen.exquisite.camera.databinding.FragmentResumePhotoBinding
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class ResumePhotoFragment : BaseFragment<FragmentResumePhotoBinding>(), KoinComponent {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var filePath = ""


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentResumePhotoBinding {
        return FragmentResumePhotoBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        binding.run {
            // Only the top padding changes, to the status bar height, so the content sits below
            // the status bar while the other sides keep their padding.
            root.setPadding(root.paddingLeft, requireContext().statusBarHeight(), root.paddingRight, root.paddingBottom)

            // popBackStackImmediate pops the activity's back stack synchronously, before the click
            // handler returns.
            btnBack.setDebouncedClickListener { requireActivity().supportFragmentManager.popBackStackImmediate() }
            btnEdit.setDebouncedClickListener {

            }
            btnEdit.visibility = View.GONE

            btnResume.setDebouncedClickListener {
                // The boolean result alone decides which toast text is shown. The screen is popped
                // on success and on failure alike.
                val restored = FileUtils.copyPhotoAndDelete(requireContext(), this@ResumePhotoFragment.filePath) {
                }
                ToastUtils.showTipFromFragment(this@ResumePhotoFragment, if (restored) "恢复成功" else "恢复失败")
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this block when the view drops below STARTED and runs it
            // again on the next start, so the photo is decoded and filtered again each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.IO) {
                    // Run the decoded photo through a filter off the main thread, then show the result
                    val bitmap = BitmapFactory.decodeFile(filePath) ?: return@launch
                    val gpuImage = jp.co.cyberagent.android.gpuimage.GPUImage(requireContext())
                    // decodeFile returns null for an empty or unreadable path. Nothing is
                    // filtered or shown then.
                    gpuImage.setImage(bitmap)
                    val gpuImageFilter = jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter()
                    // GPUImage treats a contrast of 1 as the normal level, so the preview keeps
                    // the photo's own contrast.
                    gpuImageFilter.setContrast(1f)
                    gpuImage.setFilter(gpuImageFilter)
                    // Only the main thread may touch the ImageView, and bitmapWithFilterApplied is
                    // also read inside this block.
                    withContext(Dispatchers.Main) {
                        binding.preview.setImageBitmap(gpuImage.bitmapWithFilterApplied)
                    }
                }
            }
        }

    }
}
