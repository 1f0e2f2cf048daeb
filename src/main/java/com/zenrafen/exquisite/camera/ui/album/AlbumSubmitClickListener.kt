/*
 * Runs the album's submit action for the selected media, choosing it by the fragment's current
 * edit mode. Sharing reads the view model's selectedSnapshot, while the puzzle and add-preview
 * branches read the current value of selectedItemsFlow and pass file paths as string-list extras.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.ui.camera.EditActivity
import com.zenrafen.exquisite.camera.ui.puzzle.PuzzleActivity

internal class AlbumSubmitClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The action depends on edit mode: 1 shares, 2 opens the puzzle and 4 opens the add
        // preview (which needs a photo). Other modes do nothing.
        val mode = fragment.editMode
        if (mode == 1) {
            // share the selected files
            val editModeViewModel = fragment.editModeViewModel
            val context = fragment.requireContext()
            // With nothing selected, sharing does nothing at all.
            if (editModeViewModel.selectedSnapshot.isNotEmpty()) {
                val uriList = ArrayList<Uri>().apply {
                    addAll(editModeViewModel.selectedSnapshot.map { file -> file.contentUri })
                }
                val mimeTypes = editModeViewModel.selectedSnapshot.map { it.mimeType }
                // 1. 先过滤掉空白的类型，再放到 Set 里
                val uniqueEffective = mimeTypes
                    .filter { !it.isBlank() }              // 去掉空字符串
                    .toSet()                                   // 去重

                // 2. 根据集合大小决定最终的 MIME type
                val mergedType = if (uniqueEffective.size == 1) {
                    uniqueEffective.first()
                } else {
                    "*/*"
                }
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND_MULTIPLE
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
                    // The read grant lets the receiving app open the content URIs without its own
                    // storage access.
                    flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = mergedType
                }
                // A null title lets the system chooser use its default heading.
                context.startActivity(Intent.createChooser(shareIntent, null))
            }
        } else if (mode == EditActivity.PUZZ_MODE) {
            // Unlike the add-preview branch, the puzzle screen opens even with an empty selection.
            val intent = Intent(fragment.activity, PuzzleActivity::class.java)
            // mapTo builds an ArrayList because putStringArrayListExtra accepts only that type.
            val paths = fragment.editModeViewModel.selectedItemsFlow.value.mapTo(ArrayList<String>()) { it.path }
            intent.putStringArrayListExtra("diyImageListSelect", paths)
            fragment.startActivity(intent)
        } else if (mode == EditActivity.ADD_WATER_MODE && fragment.editModeViewModel.selectedItemsFlow.value.isNotEmpty()) {
            val context = fragment.requireContext()
            val paths = fragment.editModeViewModel.selectedItemsFlow.value.mapTo(ArrayList<String>()) { it.path }
            val intent = Intent(context, AddPreviewActivity::class.java)
            intent.putStringArrayListExtra(
                "addPath",
                paths,
            )
            context.startActivity(intent)
        }
    }
}
