/*
 * Wraps a camera preview with a tap-to-focus overlay. A tap on the PreviewView places a focus
 * indicator and an exposure seek bar at the touch point, shows the overlay menu and reports the
 * point to a FocusListener. Both touch listeners built in init share the same startX/startY
 * captures and the same tap rule. The seek bar forwards every progress change to that listener as
 * an exposure value. showFocusAt resets exposure to 50 and plays a shrink animation each time it
 * runs; until a listener is set, the null-safe calls simply skip reporting.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.LayoutFocusPreviewBinding
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.views.TouchFocusView
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class FocusPreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Built by hand in init from the inflated layout; all later methods reach the child views
     * through it.
     */
    val binding: LayoutFocusPreviewBinding

    @JvmField var focusMenuInterface: FocusListener? = null
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutResources.layout_focus_preview, this, false)
        addView(view)
        // Each required child is looked up under the inflated root. A missing one fails
        // construction with a NullPointerException naming the resource, so the layout must keep
        // all four IDs.
        val focusMenu =
            ViewBindings.findChildViewById(view, ViewIds.focus_menu) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.focus_menu)))

        val focusView = ViewBindings.findChildViewById(view, ViewIds.focus_view) as TouchFocusView?
            ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                .getResourceName(ViewIds.focus_view)))

        val preview = ViewBindings.findChildViewById(view, ViewIds.preview) as PreviewView?
            ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                .getResourceName(ViewIds.preview)))

        val seekBar =
            ViewBindings.findChildViewById(view, ViewIds.seek_bar) as AppCompatSeekBar?
                ?: throw NullPointerException("Missing required view with ID: " + (view.getResources()
                    .getResourceName(ViewIds.seek_bar)))

        val rootView = view as ConstraintLayout
        binding =
            LayoutFocusPreviewBinding(rootView, focusMenu, focusView, preview, seekBar)

        // Shared by both touch listeners below. Each ACTION_DOWN overwrites them, so only the
        // gesture in progress is measured.
        var startX = 0f
        var startY = 0f
        val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
        preview.setOnTouchListener { v, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    // A tap means the finger moved less than the system touch slop on both axes.
                    // For example, with a slop of 24 px a 10 px drift still counts but 30 px does
                    // not. The press must also last under 300 ms.
                    val isClick =
                        Math.abs(event.x - startX) < touchSlop && abs(event.y - startY) < touchSlop
                    if (isClick && event.eventTime - event.downTime < 300) {
                        focusMenu.callOnClick()
                        showFocusAt(event.x + 0f, event.y + 0f)
                        focusMenuInterface?.setFoucsXY(event.x + 0f, event.y + 0f)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {}
                else -> {}
            }

            // Returning true consumes every event, including DOWN, so this listener keeps
            // receiving the UP of the same gesture.
            true
        }

        focusMenu.setOnTouchListener { v, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val isClick = abs(event.x - startX) < touchSlop && abs(event.y - startY) < touchSlop
                    if (isClick && event.eventTime - event.downTime < 300) {
                        focusMenu.callOnClick()
                        // A quick tap on the overlay itself hides it again.
                        focusMenu.visibility = View.GONE
                    }
                }

                MotionEvent.ACTION_CANCEL -> {}
                else -> {}
            }
            true
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for setProgress calls alike, passing the raw progress
                // value.
                focusMenuInterface?.setExposure(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

    }

    /**
     * Hands out the PreviewView's surface provider so a CameraX Preview use case can render into
     * this view.
     */
    fun getProvider(): Preview.SurfaceProvider {
        return binding.preview.getSurfaceProvider()
    }

    fun setFocusMenuInterface(interfaceImpl: FocusListener) {
        focusMenuInterface = interfaceImpl
    }

    fun showFocusAt(x: Float, y: Float) {
        // Returns without moving or showing anything unless
        // PermissionHelper.hasFullStoragePermissions is true for this context.
        if (!PermissionHelper.hasFullStoragePermissions(this.getContext())) {
            return
        }
        // Pinning all four sides to focusMenu and offsetting with start and top margins positions
        // the indicator from the touch coordinates. These coordinates are raw pixels in the
        // preview's space.
        var layoutParams = binding.focusView.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.startToStart = binding.focusMenu.getId()
        layoutParams.endToEnd = binding.focusMenu.getId()
        layoutParams.topToTop = binding.focusMenu.getId()
        layoutParams.bottomToBottom = binding.focusMenu.getId()
        layoutParams.setMarginStart(x.toInt())
        layoutParams.topMargin = y.toInt()
        binding.focusView.setLayoutParams(layoutParams)


        // The seek bar follows the indicator: its start edge aligns with the indicator's start
        // plus a fixed 75 px margin, and it is centered vertically on it.
        layoutParams = binding.seekBar.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.startToStart = binding.focusView.getId()
        layoutParams.topToTop = binding.focusView.getId()
        layoutParams.bottomToBottom = binding.focusView.getId()
        layoutParams.setMarginStart(75)
        binding.seekBar.setLayoutParams(layoutParams)


        binding.focusMenu.setVisible()
        // setProgress only calls onProgressChanged when the value differs. The explicit
        // setExposure(50) makes sure the listener hears the reset even if the bar already sat at
        // 50.
        binding.seekBar.setProgress(50)
        if (this.focusMenuInterface != null) {
            focusMenuInterface?.setExposure(50)
        }

        // Shrink the focus indicator
        val focusView = binding.focusView
        // Starting from 1.0 each time means every new tap restores full size before shrinking to
        // 80% over 200 ms.
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 200L
        animator.addUpdateListener {
            val scale = it.animatedValue as Float
            focusView.scaleX = scale
            focusView.scaleY = scale
        }
        animator.start()
    }
}
