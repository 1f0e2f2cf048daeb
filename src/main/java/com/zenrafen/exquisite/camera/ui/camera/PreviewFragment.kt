/*
 * Shows the album's photos in a swipeable pager and sends the toolbar buttons to album, puzzle,
 * share, watermark, edit and delete actions. It shares the activity-scoped AlbumViewModel:
 * mergedList fills the pager, and currentIndex, set whenever a page is selected, picks the photo
 * that edit and the watermark signal open. The adapter is lateinit and assigned in initView, so
 * initView has to run before collectFlow's collectors use it.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.zenrafen.exquisite.camera.databinding.FragmentWaterPreviewBinding
import com.zenrafen.exquisite.camera.dialog.DialogAddWater
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.album.AlbumActivity
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import com.zenrafen.exquisite.camera.ui.preview.ImagePreviewAdapter
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent

class PreviewFragment : BaseFragment<FragmentWaterPreviewBinding>(), KoinComponent {
    /**
     * Scoped to the host activity, so other fragments in the same activity see the same list and
     * index.
     */
    private val albumViewModel: AlbumViewModel by activityViewModel()

    private val watermarkManager: WatermarkManager by inject()

    private val waterViewModel: WaterMarkManager by inject()

    /**
     * Created once per fragment instance and reused each time the watermark button shows it.
     */
    private val addWaterDialog = DialogAddWater()

    lateinit var adapter: ImagePreviewAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentWaterPreviewBinding.inflate(inflater, container, false)

    override fun initView() {
        // Keep the content below the status bar
        val root = binding.root
        // The status bar height replaces only the top padding, and the other three sides are kept.
        val topPadding = requireContext().statusBarHeight()
        root.setPadding(root.paddingLeft, topPadding, root.paddingRight, root.paddingBottom)
        binding.btnBack.setDebouncedClickListener {
            requireActivity().finish()
        }

        adapter = ImagePreviewAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Storing the index in the view model lets the edit button and the watermark
                // collector act on the visible page.
                albumViewModel.currentIndex = position
            }
        })

        binding.btnAlbum.setDebouncedClickListener {
            AlbumActivity.start(0, requireContext())
        }

        binding.btnPuzz.setDebouncedClickListener {
            startActivity(Intent(activity, PuzzleActivity::class.java))
        }

        binding.btnShare.setDebouncedClickListener {
            albumViewModel.sharePhoto(requireContext())
        }

        binding.btnWater.setDebouncedClickListener {
            addWaterDialog.show(requireActivity().supportFragmentManager, addWaterDialog.tag)
        }

        binding.btnEdit.setDebouncedClickListener {
            EditActivity.editPhoto(
                requireContext(),
                albumViewModel.mergedList.value[albumViewModel.currentIndex].path
            )
        }

        binding.btnDelete.setDebouncedClickListener {
            // The lambda runs only when the user confirms, and deletion is left to the view
            // model's deleteCheck.
            MessageConfirmDialog(requireContext()) {
                albumViewModel.deleteCheck(requireContext())
            }.apply {
                title = "是否删除照片"
                content = "App内拍摄的照片可以通过回收站恢复"
                show()
            }
        }

        // Points the view model at the app's private files directory.
        albumViewModel.setBaseDir(requireContext().filesDir.path)
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is resumed and are cancelled on pause. They
            // restart on the next resume, so the pager gets the latest list again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    albumViewModel.mergedList.collectLatest { list ->
                        adapter.submitList(list.map { it.path })
                    }
                }

                launch {
                    // Open the editor for the current photo when the watermark flow signals true
                    waterViewModel.loadingFlow.collectLatest { isLoading ->
                        if (isLoading) {
                            // Only a true emission opens the editor, using the same index lookup
                            // as the edit button. A false emission does nothing.
                            EditActivity.editPhoto(
                                requireContext(),
                                albumViewModel.mergedList.value[albumViewModel.currentIndex].path
                            )
                        }
                    }
                }
            }
        }
    }
}
