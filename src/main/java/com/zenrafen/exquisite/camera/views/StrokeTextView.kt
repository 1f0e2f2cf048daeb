/*
 * Draws text with an outline by keeping an extra TextView, built from the same attributes, whose
 * paint strokes the glyphs 8 pixels wide in white. Measuring copies this view's text into the
 * outline view when the two differ and measures both with the same specs. Layout and layout params
 * are mirrored onto it, and onDraw paints the outline first so the normal text fills in over it.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenrafen.exquisite.camera.ColorRes

class StrokeTextView(context: Context?, attrs: AttributeSet?) : AppCompatTextView(
    context!!, attrs
) {
    private val outlineView: TextView

    init {
        this.outlineView = TextView(context, attrs)
        val tp = this.outlineView.getPaint()
        tp.strokeWidth = 8f
        tp.style = Paint.Style.STROKE
        this.outlineView.setTextColor(getResources().getColor(ColorRes.white))
        this.outlineView.setGravity(getGravity())
    }

    override fun onDraw(canvas: Canvas) {
        // The order matters here: the stroke is drawn underneath, and the glyph fill then covers
        // its inner half.
        this.outlineView.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Giving the outline view the same size means its gravity puts the stroked text on the
        // same pixels as the filled text.
        this.outlineView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val outlineText: CharSequence? = this.outlineView.getText()
        // Copying the text only when it differs avoids calling setText and invalidating on every
        // measure pass.
        if (outlineText == null || outlineText != getText()) {
            this.outlineView.setText(getText())
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        this.outlineView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        this.outlineView.setLayoutParams(params)
    }
}
