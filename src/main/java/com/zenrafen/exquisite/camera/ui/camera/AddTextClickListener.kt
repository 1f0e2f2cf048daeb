/*
 * Opens the add-text dialog when the view is clicked. The dialog hands back a rendered bitmap with
 * its mark id, index and config, and this wraps them as a sticker on the edit fragment's sticker
 * view.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.view.ViewCompat
import com.zenrafen.exquisite.camera.dialog.DialogAddText
import sticker.StickerListener

/**
 * 添加文字
 */
class AddTextClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        DialogAddText(fragment.requireContext(), -1, "", true, ArrayList(), { bitmap, markId, index, config ->
            val sticker = StickerListener(BitmapDrawable(fragment.resources, bitmap), markId = markId, index = index, config = config)
            val stickerView = fragment.binding.stickerView
            // If the sticker view has not been laid out yet, adding is deferred with post so it
            // runs once the view is ready.
            if (ViewCompat.isLaidOut(stickerView)) stickerView.addSticker(sticker, 1) else stickerView.post { stickerView.addSticker(sticker, 1) }
        }, {}).show()
    }
}
