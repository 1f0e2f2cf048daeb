package com.zenrafen.exquisite.camera.ui.camera

import android.content.Intent
import com.zenrafen.exquisite.camera.ui.preview.ImagePreviewActivity

/**
 * Opens the full-screen pager (ImagePreviewActivity) over every image of [fragment]'s result grid,
 * at the tapped one.
 */
class AddResultListenerImpl(private val fragment: AddResultFragment) : AddResultListener {

    override fun openPreviewPage(path: String) {
        val images = ArrayList(fragment.adapter.currentList)
        // A path no longer in the grid opens the first page.
        val position = images.indexOf(path).coerceAtLeast(ImagePreviewActivity.DEFAULT_INDEX)
        val context = fragment.requireContext()
        context.startActivity(
            Intent(context, ImagePreviewActivity::class.java)
                .putStringArrayListExtra("images", images)
                .putExtra("position", position)
        )
    }
}
