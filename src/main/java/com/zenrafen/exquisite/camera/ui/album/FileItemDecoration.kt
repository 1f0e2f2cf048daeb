/*
 * Adds spacing around album grid cells. Every row, title or media, gets 4dp above and below. Media
 * cells also get left and right insets chosen by their column. The column is counted from the
 * first media item after the previous title, so each group's grid starts again at column 0. This
 * only works with an adapter that reports FileItemAdapter's view types.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FileItemDecoration(
    private val context: Context, private val spanCount: Int, adapter: ListAdapter<*, *>
) : RecyclerView.ItemDecoration() {

    private val adapter: RecyclerView.Adapter<*> = adapter

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // A view that is no longer bound to an adapter position gets no offsets at all.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Debug log (priority 3) tagged with the class name
        val message = "recycler view state $state, position $position"
        android.util.Log.d("FileItemDecoration", message)

        val itemViewType = adapter.getItemViewType(position)
        if (itemViewType == FileItemAdapter.ITEM_TYPE_ITEM) {
            // Walks back until a title or position -1, then steps forward once. Example: title at
            // 3 and media at 4 to 9, position 9: the loop stops at 3, startPosition becomes 4, and
            // the column is (9 - 4) % spanCount.
            var startPosition = position
            while (startPosition > RecyclerView.NO_POSITION && adapter.getItemViewType(startPosition) == FileItemAdapter.ITEM_TYPE_ITEM) {
                startPosition--
            }
            startPosition++
            when ((position - startPosition) % spanCount) {
                0 -> {
                    outRect.left = (12 * context.resources.displayMetrics.density).toInt()
                }

                1 -> {
                    outRect.left = (8 * context.resources.displayMetrics.density).toInt()
                    outRect.right = (4 * context.resources.displayMetrics.density).toInt()
                }

                2 -> {
                    outRect.left = (4 * context.resources.displayMetrics.density).toInt()
                    outRect.right = (8 * context.resources.displayMetrics.density).toInt()
                }

                else -> {
                    outRect.right = (12 * context.resources.displayMetrics.density).toInt()
                }
            }

        }
        // This vertical spacing is applied to title rows as well as media cells.
        outRect.top = (4 * context.resources.displayMetrics.density).toInt()
        outRect.bottom = (4 * context.resources.displayMetrics.density).toInt()
    }
}
