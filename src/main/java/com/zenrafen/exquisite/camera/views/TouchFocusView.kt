/*
 * Draws a camera focus marker: four corner brackets framing a square plus a cross at its center,
 * stroked in white. Each onDraw rebuilds the path from the view width and scale. Height is never
 * read, so the shape is laid out as if the view were square.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zenrafen.exquisite.camera.ColorRes

class TouchFocusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    val paint = Paint()

    /**
     * Recomputed in every onDraw as half the scaled diameter, so setting it from outside has no
     * lasting effect.
     */
    var armLength = 0f

    /**
     * Serves as both the stroke width and the gap between the brackets and the square's edges.
     */
    val inset = 5f

    val path = Path()

    /**
     * With width 200 and scale 1, center is 100, arms are 50 and side is 0, so the brackets sit at
     * x=5 and x=195 and the cross spans 50..150; with scale 0.5, arms are 25 and the brackets move
     * in to 55 and 145.
     */
    var scale = 1f

    init {
        paint.color = context.getColor(ColorRes.white)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = inset
    }

    override fun onDraw(canvas: Canvas) {
        val center = (width / 2).toFloat()
        val diameter = center * scale
        val radius = diameter / 2
        armLength = radius

        val side = center - diameter

        // Clears the previous frame's segments; without it, each redraw would stack new lines on
        // top of the old ones.
        path.reset()
        // Corner brackets around the focus area and a cross in the center
        path.moveTo(side + inset, side + inset + armLength)
        path.lineTo(side + inset, side + inset)
        path.lineTo(side + inset + armLength, side + inset)
        path.moveTo(width - inset - armLength - side, side + inset)
        path.lineTo(width - inset - side, side + inset)
        path.lineTo(width - inset - side, side + inset + armLength)
        path.moveTo(width - inset - side, width - inset - armLength - side)
        path.lineTo(width - inset - side, width - inset - side)
        path.lineTo(width - inset - armLength - side, width - inset - side)
        path.moveTo(side + inset + armLength, width - inset - side)
        path.lineTo(side + inset, width - inset - side)
        path.lineTo(side + inset, width - inset - armLength - side)
        path.moveTo(center - armLength, center)
        path.lineTo(center + armLength, center)
        path.moveTo(center, center - armLength)
        path.lineTo(center, center + armLength)

        canvas.drawPath(path, paint)
    }
}
