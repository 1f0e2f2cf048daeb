/*
 * Draws a focus line that the user drags along the view's height, and vibrates at the ends and at
 * the midpoint. While pointPosition is negative, onDraw puts the line at the bottom edge and
 * records that edge in cacheHeight. setPointHeight treats its argument as an offset from
 * cacheHeight, clamps the line inside the view, redraws it, and buzzes for 20 ms when the rounded
 * ratio first reaches 0, 0.5 or 1.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.os.Vibrator
import com.zenrafen.exquisite.camera.ColorRes
import kotlin.math.max
import kotlin.math.min

class DragFocusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    val vertical = true
    var pointPosition = -1f
    /**
     * Set only by onDraw while no point has been placed. Once setPointHeight has run,
     * pointPosition stays at least half the stroke width, so this origin no longer changes.
     */
    var cacheHeight = -1f
    /**
     * Remembers the last ratio so that a vibration fires once when a value is reached, not on
     * every move event that keeps it.
     */
    private var lastRatio = -1f

    init {
        paint.style = Paint.Style.STROKE
        paint.color = context.getColor(ColorRes.highlightYellow)
        paint.strokeWidth = 8f
    }

    override fun onDraw(canvas: Canvas) {
        val h = pointPosition
        if (h < 0) {
            cacheHeight = if (vertical) {
                height.toFloat()
            } else {
                0f
            }
            h.let {
                if (vertical) {
                    canvas.drawLine(
                        0f,
                        height.toFloat() - paint.strokeWidth / 2,
                        width.toFloat(),
                        height.toFloat() - paint.strokeWidth / 2,
                        paint
                    )
                } else {
                    canvas.drawLine(
                        paint.strokeWidth / 2,
                        0f,
                        paint.strokeWidth / 2,
                        height.toFloat(),
                        paint
                    )
                }
            }
        } else {
            if (vertical) {
                canvas.drawLine(0f, pointPosition, width.toFloat(), pointPosition, paint)
            } else {
                canvas.drawLine(pointPosition, 0f, pointPosition, height.toFloat(), paint)
            }
        }
    }

    fun setPointHeight(h: Float) {
        val limit = if (vertical) height else width
        pointPosition = cacheHeight + h
        // The half-stroke margin keeps the whole 8-pixel line visible at both edges.
        pointPosition = max(pointPosition, paint.strokeWidth / 2)
        pointPosition = min(pointPosition, limit - paint.strokeWidth / 2)
        invalidate()
        val max2 = if (vertical) {
            height.toFloat()
        } else {
            width.toFloat()
        }
        // The ratio uses the unclamped offset limited to [0, height], so 0 and 1 can still be
        // reached. With height 1000, cacheHeight 1000 and h -498, this gives 502 / 1000, which
        // rounds to 0.5 and vibrates.
        val ratio = Math.round(min(max(cacheHeight + h, 0f), height.toFloat()) / max2 * 100) / 100f
        if (lastRatio != ratio) {
            lastRatio = ratio
            when (ratio) {
                0f -> {
                    context.getSystemService(Vibrator::class.java)?.vibrate(20)
                }

                0.5f -> {
                    context.getSystemService(Vibrator::class.java)?.vibrate(20)
                }

                1f -> {
                    context.getSystemService(Vibrator::class.java)?.vibrate(20)
                }
            }
        }
    }
}
