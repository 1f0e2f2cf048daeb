package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.dialog.DialogAddText
import com.zenrafen.exquisite.camera.stickerview.StickerView
import sticker.Sticker
import sticker.StickerListener

/**
 * The editor's sticker taps (EditFragment's sticker view) and the fragment FilterAdapter reaches
 * back to. A tapped text sticker reopens the add-text dialog on its own text, label mode and colour,
 * and the result replaces it (StickerCreatedListener); a tapped watermark sticker opens the
 * watermark sheet (SelectWatermarkClickListener).
 */
class EditStickerClickListener(val fragment: EditFragment) : StickerView.OnStickerOperationListener {

    override fun onStickerClicked(sticker: Sticker) {
        if (sticker !is StickerListener) return
        if (sticker.isWaterMaker) {
            SelectWatermarkClickListener(fragment).invoke(fragment.binding.stickerView)
        } else {
            DialogAddText(
                fragment.requireContext(), sticker.index, sticker.config, sticker.markId, ArrayList(),
                StickerCreatedListener(fragment)
            ).show()
        }
    }
}
