/*
 * Shows a two-column grid of the JPEG previews in FileUtils.previewDir and saves them all through
 * the activity-scoped AlbumViewModel. initView pads the root below the status bar and wires the
 * buttons. It then builds the adapter, lists the files on the IO dispatcher and pushes the list
 * and counts to the views on Main. The save click sends whatever fileItems holds at click time,
 * which stays empty until the background listing finishes.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zenrafen.exquisite.camera.databinding.FragmentAddWaterResultBinding
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.leefeng.promptlibrary.PromptDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent
import java.io.File

class AddResultFragment: BaseFragment<FragmentAddWaterResultBinding>(), KoinComponent {

    lateinit var adapter: WaterAddAdapter

    companion object {
        const val ZERO = 0
    }

    private val viewModel by activityViewModel<AlbumViewModel>()
    /**
     * Starts empty and is replaced, not appended to, once the preview directory has been read.
     */
    private var fileItems: List<String> = mutableListOf()
    private lateinit var dialog: PromptDialog

    override fun initView() {
        binding.root.setPadding(
            binding.root.paddingLeft,
            requireContext().statusBarHeight(),
            binding.root.paddingRight,
            binding.root.paddingBottom,
        )
        binding.btnBack.setDebouncedClickListener {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        dialog = PromptDialog(requireActivity())

        binding.btnSave.setDebouncedClickListener {
            // The loading dialog opens before addPhotos starts, and the success or error callback
            // later replaces it with the result.
            dialog.showLoading("正在保存", true)
            viewModel.addPhotos(
                requireContext(),
                fileItems,
                {
                    // Both callbacks launch on Main before touching the dialog, so they may be
                    // invoked from any thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        dialog.showSuccess("保存成功")
                    }
                },
                {
                    lifecycleScope.launch(Dispatchers.Main) {
                        dialog.showError("保存失败")
                    }
                }
            )
        }
        binding.btnEdit.setDebouncedClickListener {
            // 编辑

        }
        binding.btnEdit.isVisible = false
        viewModel.setBaseDir(requireContext().filesDir.path)

        adapter = WaterAddAdapter(AddResultListenerImpl(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        // The view lifecycle scope cancels this listing if the view is destroyed before it
        // completes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val previewDir = FileUtils.previewDir
            // Creates the directory if it is missing, so the listing works on first run.
            File(previewDir).mkdirs()
            fileItems = FileUtils.listJpgFiles(previewDir).map { it.path }.toMutableList()
            val size = fileItems.size
            // Rough estimate of minutes saved, shown to the user
            val time = (size + 1) + (0..3).random()
            // Views are only touched on Main. For example, 4 files give a time of 5 plus 0 to 3,
            // so between 5 and 8 minutes.
            withContext(Dispatchers.Main) {
                binding.textTime.text = "大约为您节省了${time}分钟"
                binding.textNum.text = size.toString()

                adapter.submitList(fileItems)
                binding.btnSave.text = "全部保存(${size}张)"
            }
        }

        // Submits the still-empty list right away, and the coroutine above replaces it later.
        adapter.submitList(fileItems)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddWaterResultBinding {
        return FragmentAddWaterResultBinding.inflate(inflater, container, false)
    }

}
