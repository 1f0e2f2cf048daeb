/*
 * Stand-in for the sticker library's drawable sticker (not served; the app names it
 * StickerListener): a bitmap sticker with what the editor needs to recognise or re-edit it.
 */
package sticker

import android.graphics.drawable.Drawable

/**
 * isWaterMaker marks the watermark sticker; markId, index and config are what DialogAddText gave
 * for a text sticker (label mode, colour position, text).
 */
class StickerListener(
    drawable: Drawable,
    val isWaterMaker: Boolean = false,
    val markId: Boolean = false,
    val index: Int = -1,
    val config: String = "",
) : Sticker(drawable)
