/*
 * Toggles an option row. It sets show on the diyOptions entry at the holder's position, read at
 * click time, to the opposite of item.show, then redraws the description text.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class OptionCheckListener(
    private val owner: PuzzleEditOptionActivity,
    private val holder: BaseViewHolder,
    private val item: EditOptionEntity,
    private val tvDesc: TextView
) : ((View) -> Unit) {
    override fun invoke(v: View) {
        owner.viewModel.diyOptions[holder.layoutPosition].show = !item.show
        owner.setDescription(tvDesc, item)
    }
}
