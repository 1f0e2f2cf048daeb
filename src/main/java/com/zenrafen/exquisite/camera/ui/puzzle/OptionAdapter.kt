/*
 * Binds each custom option row. It stores the row position and the activity's model on the entity,
 * sets the checkbox and title, and lets the activity fill in the description.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener

internal open class OptionAdapter(private val activity: PuzzleEditOptionActivity, layoutResId: Int) :
    BaseQuickAdapter<EditOptionEntity, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: EditOptionEntity) {
        item.position = holder.layoutPosition
        item.model = activity.model

        val tvDesc = holder.getView<TextView>(ViewIds.tv_desc)
        val checkBox = holder.getView<CheckBox>(ViewIds.check_box)
        checkBox.isChecked = item.show

        // A new listener is set on every bind and replaces the previous one. It captures this
        // row's holder, item and description view.
        checkBox.setDebouncedClickListener(OptionCheckListener(activity, holder, item, tvDesc))

        holder.getView<TextView>(ViewIds.tv_title).text = item.title
        activity.setDescription(tvDesc, item)
    }
}
