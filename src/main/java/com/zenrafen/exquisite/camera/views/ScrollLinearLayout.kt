/*
 * A LinearLayout that turns horizontal swipes into tab changes on a MainTabHolder's tabView.
 * onInterceptTouchEvent records where the finger went down, and takes the gesture from child views
 * once the horizontal move reaches the touch slop. The layout is its own touch listener: on
 * ACTION_UP it compares the total travel with the paging slop. A right swipe moves to the previous
 * tab unless the current tab is 0, and a left swipe moves to the next tab; shorter moves fall
 * through to onTouchEvent.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import com.zenrafen.exquisite.camera.ui.menu.MainTabHolder
import com.zenrafen.exquisite.camera.ui.menu.MainTabView
import kotlin.math.abs

class ScrollLinearLayout: LinearLayout,
    View.OnTouchListener {

    /**
     * Written by onInterceptTouchEvent on ACTION_DOWN and read by onTouch on ACTION_UP, so the two
     * methods must see the same gesture.
     */
    private var downX = 0f
    private var dragging = false
    private var gestureListener: MainTabHolder? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setOnTouchListener(this)
        // Being long-clickable makes onTouchEvent consume ACTION_DOWN, so later events of the
        // gesture keep reaching this layout.
        isLongClickable = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> dragging = abs(downX - ev.x) >=
                ViewConfiguration.get(context).scaledTouchSlop

            MotionEvent.ACTION_UP -> dragging = false
            else -> {}
        }
        return dragging
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> run {
                // A positive dx means the finger moved left. Going from x 500 to x 300 gives 200,
                // which is past the paging slop and selects the next tab.
                val dx = downX - event.x
                if (dx < -ViewConfiguration.get(context).scaledPagingTouchSlop) {
                    if (gestureListener != null) {
                        val mainTabView = (gestureListener as MainTabHolder).tabView
                        if (mainTabView.tab != 0) {
                            mainTabView.updateTabs(mainTabView.tab - 1)
                            // updateTabs and slideTab are given the new index before the tab field
                            // itself is changed.
                            mainTabView.slideTab(1, MainTabView.RIGHT_SELECT)
                            mainTabView.tab = mainTabView.tab - 1
                        }
                    }
                    return true
                } else if (dx > ViewConfiguration.get(context).scaledPagingTouchSlop) {
                    if (gestureListener != null) {
                        val mainTabView = (gestureListener as MainTabHolder).tabView
                        mainTabView.updateTabs(mainTabView.tab + 1)
                        mainTabView.slideTab()
                        mainTabView.tab = mainTabView.tab + 1
                    }
                    return true
                }
            }

            else -> {}
        }
        // Any action other than a long enough swipe falls back to the view's normal touch
        // handling.
        return onTouchEvent(event)
    }

    fun setOnGestureChangeListener(listener: MainTabHolder) {
        gestureListener = listener
    }
}
