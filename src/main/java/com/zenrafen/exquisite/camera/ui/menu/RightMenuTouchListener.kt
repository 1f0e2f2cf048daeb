/*
 * Turns a drag on the right menu's slider into camera zoom. A drag starts only after a move passes
 * touchSlop while full storage permissions are held. From then on, each move maps the total travel
 * from the press point onto the slider, converts the position to a zoom factor, highlights the
 * matching 1x, 2x or 10x marker and passes the factor to the host fragment. ACTION_UP stores the
 * final position and reports that the zoom has ended.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.databinding.LayoutRightMenuBinding
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setGone
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class RightMenuTouchListener(
    private val binding: LayoutRightMenuBinding,
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val isDragging: Ref.BooleanRef,
    private val touchSlop: Int,
    private val context: Context,
    private val menuHost: RightMenuView
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val vertical = binding.dragView.vertical
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.x
                downY.element = event.y
                // Reset on every press, so each gesture must cross the slop again before it zooms.
                isDragging.element = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(event.x - downX.element)
                val deltaY = abs(event.y - downY.element)
                // The flag check means the panel swap happens only once per gesture; without the
                // permission the flag stays false and moves do nothing.
                if ((deltaY > touchSlop || deltaX > touchSlop) && !isDragging.element && PermissionHelper.hasFullStoragePermissions(
                        context
                    )
                ) {
                    menuHost.binding.clHide.setGone()
                    menuHost.binding.clShow.setVisible()
                    isDragging.element = true
                }
                if (isDragging.element) {
                    val delta =
                        if (vertical) event.y - downY.element else event.x - downX.element
                    binding.dragView.setPointHeight(delta)
                    val newMenuHost = menuHost.binding
                    val slider = newMenuHost.dragView
                    val afterZoomVertical = slider.vertical
                    val sliderLength =
                        (if (afterZoomVertical) slider.height else slider.width).toFloat()
                    // cacheHeight is where the previous drag ended, so adding this gesture's total
                    // travel gives the new position, clamped to 0 through the slider length. It
                    // changes only on ACTION_UP; updating it here would count the travel twice.
                    val newPosition =
                        min(max(slider.cacheHeight + delta, 0.0f), sliderLength)
                    // On a vertical slider the top end is full zoom, so the position is inverted:
                    // length 400 and position 100 give (400 - 100) / 400 = 0.75, which the second
                    // branch maps to 6.0. A zero length gives 0 / 0, which is NaN and falls to
                    // 1.0.
                    val progress =
                        (if (afterZoomVertical) sliderLength - newPosition else newPosition) / sliderLength
                    // First half of the slider maps to 1x–2x, second half to 2x–10x
                    val zoomFactor = when {
                        // Rounds to tenths: progress 0.33 gives 1.66, which rounds to 17, so 1.7.
                        // Progress 0.5 matches here first and gives exactly 2.0, so the equality
                        // checks below can match.
                        progress in 0.0..0.5 -> Math.round((1 + 2 * progress) * 10) / 10f
                        progress in 0.5..1.0 -> Math.round((-6 + 16 * progress) * 10) / 10f
                        else -> 1.0f
                    }.toFloat()

                    newMenuHost.view1x.background = ContextCompat.getDrawable(
                        menuHost.context,
                        if (zoomFactor == 1f) DrawableResources.bg_circle_15_selected else DrawableResources.bg_circle_15_normal
                    )
                    newMenuHost.view2x.background = ContextCompat.getDrawable(
                        menuHost.context,
                        if (zoomFactor == 2f) DrawableResources.bg_circle_15_selected else DrawableResources.bg_circle_15_normal
                    )
                    newMenuHost.view10x.background = ContextCompat.getDrawable(
                        menuHost.context,
                        if (zoomFactor == 10f) DrawableResources.bg_circle_15_selected else DrawableResources.bg_circle_15_normal
                    )
                    menuHost.rightMenuInterface?.let { (it as CaptureFragment).setZoom(zoomFactor) }
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging.element) {
                    // Becomes the base for the next drag, so zoom continues from where this one
                    // stopped.
                    binding.dragView.cacheHeight = binding.dragView.pointPosition
                    menuHost.rightMenuInterface?.let { (it as CaptureFragment).cameraViewModel.onZoomEnd() }
                }
                return true
            }

            else -> return true
        }
    }
}
