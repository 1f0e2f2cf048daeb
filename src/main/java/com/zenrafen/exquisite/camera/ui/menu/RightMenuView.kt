/*
 * Builds the camera screen's right-hand zoom menu: it inflates its layout into itself, keeps the
 * view binding and passes zoom choices to the listener set through setRightMenuInterface. Each of
 * the 1x, 2x and 10x buttons goes through onCameraPermissionClick, which runs the button's action
 * only when the camera permission is granted and otherwise asks the CaptureFragment to change
 * capture mode. A zoom action hides the chosen button through updateZoomSelection, writes the
 * ratio into the selected label, and applies it both to the camera control and to
 * cameraHelper.zoomRatio. Touches on the menu itself go to RightMenuTouchListener, which receives
 * the binding, the touch slop and this view.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.pm.PackageManager
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutRightMenuBinding
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setTextSelected
import com.zenrafen.exquisite.camera.extensions.setVisible
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.views.CircleView
import ui.clicks.ThrottledClickListener
import kotlin.jvm.internal.Ref
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class RightMenuView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Public and assigned once in init, so other classes can reach the menu's child views through
     * it.
     */
    @JvmField
    val binding: LayoutRightMenuBinding

    /**
     * Stays null until a listener is set; while it is null, the zoom buttons still update their
     * visibility and label but change no camera zoom.
     */
    @JvmField
    var rightMenuInterface: MenuListener? = null

    init {
        // The layout is inflated without attaching and then added by hand, so the returned root is
        // the layout's own top view, which is what LayoutRightMenuBinding.bind needs.
        val root = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_right_menu, this, false)
        addView(root)
        binding = LayoutRightMenuBinding.bind(root)

        // view1x - 1倍
        setThrottledClickListener(binding.view1x) {
            updateZoomSelection(6)
            (binding.root.findViewById<View>(R.id.tv_10x_selected) as? TextView)?.text = "1x"
            // The listener must be a CaptureFragment; any other MenuListener makes this cast throw
            // ClassCastException.
            rightMenuInterface?.let {
                val cameraHelper = (it as CaptureFragment).cameraHelper
                // The ratio goes to the camera control and is also stored in
                // cameraHelper.zoomRatio, so code that reads the helper sees the same zoom that
                // was applied.
                cameraHelper.camera.cameraControl.setZoomRatio(1f)
                cameraHelper.zoomRatio = 1f
            }
        }

        // view2x - 2倍
        setThrottledClickListener(binding.view2x) {
            // Mask 5 (0b101) hides the 2x button and shows 1x and 10x.
            updateZoomSelection(5)
            (binding.root.findViewById<View>(R.id.tv_10x_selected) as? TextView)?.text = "2x"
            rightMenuInterface?.let {
                val cameraHelper = (it as CaptureFragment).cameraHelper
                cameraHelper.camera.cameraControl.setZoomRatio(2f)
                cameraHelper.zoomRatio = 2f
            }
        }
        // view10x - 10倍
        setThrottledClickListener(binding.view10x) {
            // Mask 3 (0b011) hides the 10x button and shows 1x and 2x.
            updateZoomSelection(3)
            (binding.root.findViewById<View>(R.id.tv_10x_selected) as? TextView)?.text = "10x"
            rightMenuInterface?.let {
                val cameraHelper = (it as CaptureFragment).cameraHelper
                cameraHelper.camera.cameraControl.setZoomRatio(10f)
                cameraHelper.zoomRatio = 10f
            }
        }

        // 手势检测相关
        var mYPosition = 0f
        var mXPosition = 0f
        var moveFlag = false
        // The system's touch slop in pixels for this context; it is also handed to
        // RightMenuTouchListener.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        binding.rightMenu.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mYPosition = event.y
                    mXPosition = event.x
                    moveFlag = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!moveFlag) {
                        val dx = abs(event.x - mXPosition)
                        val dy = abs(event.y - mYPosition)
                        if (dx >= touchSlop || dy >= touchSlop) {
                            moveFlag = true
                        }
                    }

                    if (moveFlag) {
                        val xMove = event.x - mXPosition
                        val yMove = event.y - mYPosition

                        if (xMove > 0) {
                            binding.clHide.visibility = View.GONE
                            binding.clShow.visibility = View.VISIBLE
                        } else {
                            binding.clHide.visibility = View.VISIBLE
                            binding.clShow.visibility = View.GONE
                        }

                        val parentHeight = (binding.dragView.parent as? ConstraintLayout)?.height ?: return@setOnTouchListener false
                        val offsetY = yMove * 200 / parentHeight // 估算 ±200px 偏移
                        binding.focusView.translationY = offsetY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    binding.clHide.visibility = View.VISIBLE
                    binding.clShow.visibility = View.GONE
                }
            }
            true
        }
        // The drag zoom (1x to 10x along the slider) is RightMenuTouchListener's, which takes the
        // menu's touches in place of the handler above.
        binding.rightMenu.setOnTouchListener(RightMenuTouchListener(binding, Ref.FloatRef(), Ref.FloatRef(), Ref.BooleanRef(), touchSlop, context, this))
    }

    /**
     * 设置控制显示隐藏
     */
    fun updateZoomSelection(mask: Int) {
        // Bit 0x01 is the 1x button, 0x02 is 2x and 0x04 is 10x. A set bit shows that button; the
        // clear bit is the current zoom, whose label is selected. For example, 6 (0b110) hides 1x
        // and shows 2x and 10x, so the current zoom's button is hidden.
        val showView1x = (mask and 0x01) != 0
        val showView2x = (mask and 0x02) != 0
        val showView10x = (mask and 0x04) != 0

        binding.view1x.setVisible(showView1x)
        binding.view2x.setVisible(showView2x)
        binding.view10x.setVisible(showView10x)

        // A label is selected exactly when its button is hidden, so only the current zoom's label
        // is highlighted.
        binding.tv1xSelected.setTextSelected(!showView1x)
        binding.tv2xSelected.setTextSelected(!showView2x)
        binding.tv10xSelected.setTextSelected(!showView10x)
    }

    /**
     * Every zoom button's action is routed through the permission check with a 200 ms throttle
     * interval.
     */
    private fun setThrottledClickListener(view: CircleView, onClick: (View) -> Unit) {
        view.setOnClickListener { onCameraPermissionClick(view, 200L, this, onClick) }
    }

    /**
     * Same effect as assigning the public rightMenuInterface field directly.
     */
    fun setRightMenuInterface(interfaceImpl: MenuListener) {
        rightMenuInterface = interfaceImpl
    }

    companion object {
        /**
         * 点击事件
         */
        @JvmStatic
        fun onCameraPermissionClick(target: View, intervalMillis: Long, rightMenuView: RightMenuView, block: (View) -> Unit,) {

            val context = target.context
            val permissions = PermissionHelper.mediaAndCameraPermissions
            // Only the camera permission is checked here.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                // A new ThrottledClickListener is built on each click and invoked at once with the
                // target view.
                ThrottledClickListener(intervalMillis, block).onClick(target)
            }else{
                // Without the camera permission the button's action does not run; instead the
                // CaptureFragment's handleCaptureMode is called with 1, or nothing happens when no
                // listener is set.
                rightMenuView.rightMenuInterface?.let { (it as CaptureFragment).handleCaptureMode(1) }
            }
        }
    }
}
