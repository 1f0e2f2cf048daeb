/*
 * A ConstraintLayout that redraws itself on every frame of a short animation. startAnimation
 * cancels any running animator, then runs a 2.5-second 0-to-3 ease-in-out animation that only
 * calls invalidate().
 */
package com.zenrafen.exquisite.camera.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

class DottedLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs, 0
) {
    var animator: ValueAnimator? = null
    fun startAnimation() {
        // Cancelling first stops two animators from invalidating the view at the same time.
        if (animator != null) {
            animator!!.cancel()
        }
        animator = ValueAnimator.ofInt(0, 3)
        animator!!.interpolator = AccelerateDecelerateInterpolator()
        animator!!.duration = 2500
        animator!!.addUpdateListener { invalidate() }
        animator!!.start()
    }

    companion object {
        const val INITIAL_PHASE = 0
    }
}
