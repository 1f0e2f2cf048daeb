/*
 * Reserves empty space between RecyclerView items according to the layout manager's type,
 * orientation and reverseLayout, and never paints that space. getItemOffsets first works out
 * whether the item is in the first row, the last row or the last column, then picks a divider mode
 * and fills outRect from dividerSize. For linear and staggered managers the mode is overwritten on
 * every call. For GridLayoutManager, whatever was last stored in dividerOrientation is kept.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.ceil

class DefaultDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * 分割线方向
     */
    var dividerOrientation = DividerOrientation.HORIZONTAL

    /**
     * 分割线高度
     */
    var dividerSize = 1

    /**
     * 根据item所在位置计算分割线所占的偏移
     *
     * @param outRect item四周的偏移
     * @param view itemView
     * @param parent RecyclerView
     * @param state RecyclerView.State
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no layout manager, outRect is left exactly as RecyclerView passed it.
        val lm = parent.layoutManager ?: return
        val position = parent.getChildAdapterPosition(view) // item position
        var paintSize = dividerSize

        //是否反向布局
        var isReverse = false
        // GridLayoutManager extends LinearLayoutManager, so grids also take their reverseLayout
        // from this branch.
        if (lm is LinearLayoutManager) {
            isReverse = lm.reverseLayout
        } else if (lm is StaggeredGridLayoutManager) {
            isReverse = lm.reverseLayout
        }
        // Counting from 1 lets a check such as currentPosition <= spanCount read as "one of the
        // first spanCount items".
        val currentPosition = position + 1 //当前第几项(从1开始)
        val childCount = lm.itemCount // item 总数
        var spanCount: Int // 列数
        var lastLine: Boolean // 是否最后一列
        var lastRaw: Boolean // 是否最后一行
        var firstRaw: Boolean // 是否第一行
        // A staggered layout is classified by adapter position, on the assumption that the first
        // and last spanCount items form the first and last rows. With 3 spans and 10 items, the
        // 1-based positions 8, 9 and 10 count as the last row.
        if (lm is StaggeredGridLayoutManager) {
            spanCount = lm.spanCount
            // The span index is read from the layout params of the view being measured.
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val lane = layoutParams.spanIndex + 1 // 当前第几列
            val orientation = lm.orientation
            if (orientation == LinearLayoutManager.VERTICAL) {
                lastLine = lane == spanCount
                firstRaw = if (isReverse) currentPosition > childCount - spanCount else currentPosition <= spanCount
                lastRaw = if (isReverse) currentPosition <= spanCount else currentPosition > childCount - spanCount
            } else {
                // In a horizontal staggered layout each lane is a row, so the lane decides first
                // and last row and the position decides last column.
                firstRaw = if (isReverse) lane == spanCount else lane == 1
                lastRaw = if (isReverse) lane == 1 else lane == spanCount
                lastLine = currentPosition > childCount - spanCount
            }
        } else if (lm is GridLayoutManager) {
            val spanSizeLocal = lm.spanSizeLookup
            spanCount = lm.spanCount
            val group = spanSizeLocal.getSpanGroupIndex(position, spanCount)
            // This assumes every item takes one span: 7 items over 3 spans give 3 groups, so the
            // last group index is 2.
            val groupFinal = ceil(childCount.toFloat() / spanCount).toFloat().toInt()
            val column = spanSizeLocal.getSpanIndex(position, spanCount)
            // columnNum turns the 0-based span index into a 1-based one. With 4 spans, an item at
            // index 2 that spans 2 gives 3 + 2 - 1 = 4, so it is flagged as reaching the last
            // column.
            var columnNum = 1
            // 列表位置+占位
            val occPosition = column + columnNum
            val spanSize = spanSizeLocal.getSpanSize(position)
            //纵向
            if (lm.orientation == LinearLayoutManager.VERTICAL) {
                //最后一列
                lastLine = occPosition + spanSize - columnNum == spanCount
                //第一行
                firstRaw = if (isReverse) group == groupFinal - columnNum else position >= 1 && currentPosition <= spanCount && group == spanSizeLocal.getSpanGroupIndex(
                    position - 1,
                    spanCount,
                )
                //最后一行
                lastRaw = if (isReverse) position >= 1 && currentPosition <= spanCount && group == spanSizeLocal.getSpanGroupIndex(
                    position - 1,
                    spanCount,
                ) else group == groupFinal - columnNum
            } else { //横向
                // When the grid scrolls horizontally, groups are columns and spans are rows, so
                // the two roles swap here; reverseLayout swaps first and last row.
                lastLine = group == groupFinal - columnNum
                firstRaw = if (isReverse) occPosition + spanSize - columnNum == spanCount else occPosition == columnNum
                lastRaw = if (isReverse) occPosition == columnNum else occPosition + spanSize - columnNum == spanCount
            }
        } else if (lm is LinearLayoutManager) {
            if (lm.orientation == LinearLayoutManager.VERTICAL) {
                lastLine = true
                if (isReverse) {
                    firstRaw = currentPosition == childCount
                    lastRaw = currentPosition == 1
                } else {
                    firstRaw = currentPosition == 1
                    lastRaw = currentPosition == childCount
                }
            } else {
                // For a horizontal list, only the last item is flagged, so VERTICAL mode leaves
                // its right gap out.
                lastLine = currentPosition == childCount
                lastRaw = true
                firstRaw = true
            }
        } else {
            // Unknown layout managers get every flag false, so every edge gap stays.
            lastLine = false
            lastRaw = false
            firstRaw = false
        }

        //设置分隔线方向
        if (lm is GridLayoutManager) {
            // 网格布局保持当前的分隔线方向
        } else if (lm is LinearLayoutManager) {
            val linearLayoutManager = if (lm is LinearLayoutManager) lm else null
            // A vertical list gets a gap below each item and a horizontal list gets a gap to the
            // right of each item.
            dividerOrientation =
                if (linearLayoutManager != null && linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    DividerOrientation.HORIZONTAL
                } else {
                    DividerOrientation.VERTICAL
                }
        } else if (lm is StaggeredGridLayoutManager) {
            //为流体布局设置item的分隔线为GRID
            dividerOrientation = DividerOrientation.GRID
        }

        // 宽或者高为0视已经见不到此位置分隔线了
        when (dividerOrientation) {
            // This branch is reached for staggered layouts, and for grids whose dividerOrientation
            // is GRID.
            DividerOrientation.GRID -> {
                var spanCount = 1 // 列数
                var spanGroupIndex: Int // 横向->列索引,纵向->行索引
                var spanCountSize = 1 // 每个item占几列
                // 布局方向
                var orientation = RecyclerView.VERTICAL
                //列索引
                var spanIndex: Int

                var groupFinal = 1 // 横向->列数,纵向->行数

                if (lm is GridLayoutManager) {
                    spanCount = lm.spanCount
                    // For a grid the row count comes from the span lookup's last group, so wide
                    // items are counted correctly. For a staggered layout it is estimated as
                    // ceil(items / spans).
                    groupFinal = lm.spanSizeLookup.getSpanGroupIndex(state.itemCount - 1, spanCount) + 1
                } else if (lm is StaggeredGridLayoutManager) {
                    spanCount = lm.spanCount
                    groupFinal = ceil(state.itemCount.toFloat() / spanCount).toFloat().toInt()
                }

                if (lm is GridLayoutManager) {
                    spanIndex = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                } else if (lm is StaggeredGridLayoutManager) {
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    spanIndex = layoutParams.spanIndex
                } else {
                    spanIndex = 0
                }
                if (lm is GridLayoutManager) {
                    spanGroupIndex = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                } else if (lm is StaggeredGridLayoutManager) {
                    spanGroupIndex = ceil((currentPosition.toFloat() / spanCount).toDouble()).toFloat().toInt() - 1
                } else {
                    spanGroupIndex = 0
                }
                if (lm is GridLayoutManager) {
                    spanCountSize = lm.spanSizeLookup.getSpanSize(position)
                }

                if (lm is GridLayoutManager) {
                    orientation = lm.orientation
                } else if (lm is StaggeredGridLayoutManager) {
                    orientation = lm.orientation
                }

                // With spanCount 3 and paintSize 9, columns 0, 1 and 2 get left 0, 3, 6 and right
                // 6, 3, 0. Each pair of adjacent columns sums to 9, and every item gives up 6 in
                // total, so all columns keep the same width.
                val left = spanIndex * paintSize / spanCount
                val right = paintSize - (spanIndex + spanCountSize) * paintSize / spanCount
                var top: Int
                // Staggered items get no top gap, and a full bottom gap except in the last row
                // (vertical) or the last column (horizontal).
                if (lm is StaggeredGridLayoutManager) {
                    top = 0
                } else {
                    top = if (isReverse) {
                        // Rows are shared out in the same way: with 3 groups and paintSize 9,
                        // groups 0, 1 and 2 get top 0, 3, 6 and bottom 6, 3, 0. Reversed, the two
                        // sides swap.
                        paintSize - (spanGroupIndex + 1) * paintSize / groupFinal
                    } else {
                        spanGroupIndex * paintSize / groupFinal
                    }
                }
                var bottom = paintSize
                if (lm is StaggeredGridLayoutManager) {
                    if (orientation == RecyclerView.VERTICAL) {
                        if (lastRaw) bottom = 0
                    } else {
                        if (lastLine) bottom = 0
                    }
                } else {
                    bottom = if (isReverse) {
                        spanGroupIndex * paintSize / groupFinal
                    } else {
                        paintSize - (spanGroupIndex + 1) * paintSize / groupFinal
                    }
                }
                // A horizontal layout runs spans down the screen, so the span-based values go to
                // top and bottom and the group-based values go to left and right.
                if (orientation == RecyclerView.VERTICAL) {
                    outRect[left, top, right] = bottom
                } else {
                    outRect[top, left, bottom] = right
                }
            }

            DividerOrientation.HORIZONTAL -> {
                val right = 0
                // Normally every item except the last row has a gap below. A reversed list never
                // gets a bottom gap.
                val bottom = if ((isReverse || lastRaw)) 0 else paintSize
                // A reversed list places the gap above instead, skipping the item flagged
                // firstRaw, which for a linear list is the last adapter item at the visual top.
                val top = if ((isReverse && !firstRaw)) paintSize else 0
                val left = 0
                outRect[left, top, right] = bottom
            }

            DividerOrientation.VERTICAL -> {

                val top = 0
                // Every item except one flagged lastLine gets a gap on its right.
                val right = if (lastLine) 0 else paintSize
                val bottom = 0
                val left = 0

                outRect[left, top, right] = bottom
            }
        }
    }

    /**
     * 不绘制分割线，只保留 getItemOffsets() 留出的间距
     *
     * @param canvas
     * @param parent
     * @param state
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
    }

}
