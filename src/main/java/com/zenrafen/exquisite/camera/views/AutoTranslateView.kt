/*
 * A FrameLayout that animates its own layout height from the current height to a target. The
 * optional start listener runs just before the animation starts, and the end listener runs when it
 * ends. The first animateHeight call uses zero duration, so the initial size is applied at once;
 * later calls take 200 ms.
 */
package com.zenrafen.exquisite.camera.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AutoTranslateView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    private var endListener: (() -> Unit)? = null
    private var startListener: (() -> Unit)? = null
    private var firstRun = true

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    fun animateHeight(height: Int) {
        val heightValueAnimator = ValueAnimator.ofInt(this.height, height)
        heightValueAnimator.addUpdateListener {
            // Each frame writes the value into layoutParams and requests a layout, so the parent
            // measures the view again.
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        heightValueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endListener?.invoke()
            }
        })
        if (firstRun) {
            firstRun = false
            heightValueAnimator.duration = 0
        } else {
            heightValueAnimator.duration = 200
        }
        startListener?.invoke()
        heightValueAnimator.start()
    }

    fun setOnAnimationStartListener(listener: () -> Unit) {
        this.startListener = listener
    }

    fun setOnAnimationEndListener(listener: () -> Unit) {
        this.endListener = listener
    }
}
