/*
 * A QMUIConstraintLayout whose height follows its width. When aspectRatio is positive, it measures
 * with the offered width and with width divided by aspectRatio, both EXACTLY. Otherwise it
 * measures as its parent class does.
 */
package com.zenrafen.exquisite.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

class QMUIAspectConstraintLayout(context: Context, attrs: AttributeSet?) :
    QMUIConstraintLayout(context, attrs, 0) {
    var aspectRatio: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) {
            val w = View.MeasureSpec.getSize(widthMeasureSpec)
            // The result is truncated: a width of 1080 with a ratio of 0.75 gives a height of
            // 1440.
            val h = (w / aspectRatio).toInt()
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
