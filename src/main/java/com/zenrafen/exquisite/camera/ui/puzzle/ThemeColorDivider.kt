/*
 * A configuration lambda for a DefaultDecoration that sets a 25 dp divider size, converted to
 * pixels with the recycler view's context, and a vertical orientation.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zenrafen.exquisite.camera.views.DefaultDecoration
import com.zenrafen.exquisite.camera.views.DividerOrientation

class ThemeColorDivider(private val recyclerView: RecyclerView) :
    (DefaultDecoration) -> Unit {
    override fun invoke(it: DefaultDecoration) {
        it.dividerSize = QMUIDisplayHelper.dp2px(recyclerView.context, 25)
        it.dividerOrientation = DividerOrientation.VERTICAL
    }
}
