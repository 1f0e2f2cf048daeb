/*
 * A QMUIRadiusImageView whose measure step defers to its parent class, so it is sized the same
 * way.
 */
package com.zenrafen.exquisite.camera.views

import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class QMUIAspectRatioRadiusImageView protected constructor() : QMUIRadiusImageView(null, null) {

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
