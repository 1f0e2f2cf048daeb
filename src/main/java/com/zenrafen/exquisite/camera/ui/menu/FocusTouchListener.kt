/*
 * Shows a focus marker where the user taps. ACTION_DOWN stores the press point in refs supplied by
 * the caller. ACTION_UP treats the gesture as a tap only when the finger moved less than touchSlop
 * on both axes.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FocusTouchListener(
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val touchSlop: Int,
    private val focusView: FocusPreView,
    private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The press point is kept in the refs because ACTION_UP arrives in a later
                        // onTouch call; consuming DOWN keeps those later events coming to this
                        // listener.
                        downX.element = event.x
                        downY.element = event.y
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val deltaX = abs(event.x - downX.element)
                        val deltaY = abs(event.y - downY.element)
                        // Both distances must be strictly below the slop. With touchSlop 8, a
                        // press at (100, 100) released at (105, 96) is a tap, while a release at
                        // (108, 100) is not.
                        if (deltaX < touchSlop && deltaY < touchSlop) {
                            // Uses the press point, not the release point, doubled and then
                            // reduced by the focus view's size: x 300 with a view 100 wide gives
                            // 500.
                            focusView.showFocusAt(
                                2.0f * downX.element - focusView.binding.focusView.width,
                                2.0f * downY.element - focusView.binding.focusView.height
                            )
                            // Returning false lets the view's own onTouchEvent also process a
                            // tap's release.
                            return false
                        }
                        return true
                    }

                    else -> return true
                }
            }

            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX.element = event.x
                        downY.element = event.y
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val deltaX = abs(event.x - downX.element)
                        val deltaY = abs(event.y - downY.element)
                        if (deltaX < touchSlop && deltaY < touchSlop) {
                            focusView.showFocusAt(
                                2.0f * downX.element - focusView.binding.focusView.width,
                                2.0f * downY.element - focusView.binding.focusView.height
                            )
                            return false
                        }
                        return true
                    }

                    else -> return true
                }
            }
        }
    }
}
