/*
 * Overlays a grid that splits the view into thirds, drawing two horizontal and two vertical lines
 * of 1 pixel in the transparentWhite60 colour. Each pass of the two-step loop draws one horizontal
 * line and one vertical line.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.ColorRes

class GridView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var paint: Paint? = null

    init {
        paint = Paint()
        paint!!.isAntiAlias = true
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 1f
        paint?.color = ContextCompat.getColor(context, ColorRes.transparentWhite60)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var ratio = 0.33333334f
        var ratio2 = 0.33333334f
        for (i in 0..1) {
            canvas.drawLine(
                0f,
                height * ratio,
                width * 1f,
                height * ratio,
                paint!!
            )
            canvas.drawLine(
                width * ratio2,
                0f,
                width * ratio2,
                height * 1f,
                paint!!
            )
            // After the first pass has drawn the lines at one third, the second pass draws them at
            // two thirds.
            ratio = 0.6666667f
            ratio2 = 0.6666667f
        }
    }
}
