/*
 * Draws a filled circle centred in the view, taking its colour and radius from the CircleView
 * styleable attributes. The radius attribute is in dp and is converted to pixels by screen
 * density. setColor takes a colour resource id, resolves it and redraws.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenrafen.exquisite.camera.StyleableResources

class CircleView(context: Context, attr: AttributeSet?) : View(context, attr) {
    val paint = Paint()
    private var color = 0
    var radius = 0f

    init {
        paint.setColor(Color.TRANSPARENT)
        paint.style = Paint.Style.FILL
        val typedArray = context.obtainStyledAttributes(attr, StyleableResources.CircleView)
        color = typedArray.getColor(
            StyleableResources.CircleView_myCircleColor,
            Color.TRANSPARENT
        )
        radius = typedArray.getFloat(StyleableResources.CircleView_myCircleRadius, 0f) *
                context.resources.displayMetrics.density
        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        val paint = paint
        paint.setColor(color)
        if (radius == 0f) {
            // A zero radius becomes half the smaller side on the first draw and stays set
            // afterwards. For example, a 200 by 121 view gets 121 / 2 = 60, because integer
            // division drops the remainder.
            radius = (if (width > height) height / 2 else width / 2).toFloat()
        }
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            radius,
            paint
        )
    }

    fun setColor(colorRes: Int) {
        color = context.getColor(colorRes)
        invalidate()
    }
}
