/*
 * Moves a view to follow the finger, keeping its right and bottom edges within the given parent
 * size, and turns a short press and release into a click on the layout. The Ref holders come from
 * the caller and carry the press point and the finger-to-view offset from ACTION_DOWN into later
 * events, so MOVE and UP rely on a preceding DOWN.
 */
package com.zenrafen.exquisite.camera.extensions

import android.view.MotionEvent
import android.view.View
import com.zenrafen.exquisite.camera.views.DottedLayout
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

class DragTouchListener(
    private val initialRawX: Ref.FloatRef, private val initialRawY: Ref.FloatRef,
    private val dx: Ref.FloatRef, private val dy: Ref.FloatRef,
    private val lastAction: Ref.IntRef, private val parentWidth: Int,
    private val layout: DottedLayout, private val parentHeight: Int,
    private val touchSlop: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return try {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialRawX.element = event.rawX
                    initialRawY.element = event.rawY
                    // Offset from the finger to the view's origin. Adding it to later raw
                    // positions keeps the grabbed point under the finger.
                    dx.element = (view.x - event.rawX)
                    dy.element = (view.y - event.rawY)
                    lastAction.element = MotionEvent.ACTION_DOWN
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only the upper bound is clamped. With parentWidth 1080 and a layout 200
                    // wide, x stops at 880, but nothing stops x going below zero.
                    view.x = min((event.rawX + dx.element), parentWidth - layout.width.toFloat())
                    view.y = min((event.rawY + dy.element), parentHeight - layout.height.toFloat())
                    lastAction.element = MotionEvent.ACTION_MOVE
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A release close to the press point counts as a click
                    if (abs(event.rawX - initialRawX.element) < touchSlop &&
                        abs(event.rawY - initialRawY.element) < touchSlop
                    ) {
                        layout.performClick()
                        // After a click the UP is reported as unconsumed, while a drag release
                        // returns true.
                        false
                    } else true
                }

                else -> false
            }
        } catch (e: Exception) {
            // Any exception is logged and the event is reported as handled.
            e.printStackTrace()
            true
        }
    }
}
