/*
 * Binds theme color swatches. Each row's image view is filled with the item's color as a rounded
 * shape, and the check mark is visible only when the item is selected.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zenrafen.exquisite.camera.ViewIds
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.extensions.setShapeBackground

internal open class ThemeColorAdapter(layoutResId: Int, data: MutableList<OptionThemeColorEntity>?) :
    BaseQuickAdapter<OptionThemeColorEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: OptionThemeColorEntity) {
        val ivImage = holder.getView<ShapeableImageView>(ViewIds.iv_image)
        // Converts 20 dp to pixels for this device; at density 3, for example, that gives 60 px.
        val corner = QMUIDisplayHelper.dp2px(ivImage.context, 20).toFloat()

        ivImage.setShapeBackground(item.color, corner, 0f, 0)

        holder.setGone(ViewIds.iv_check, !item.select)
    }
}
