/*
 * Hosts the camera's top menu. It inflates the menu layout into itself, binds its buttons by hand
 * and wires each one to a CaptureFragment reached through menuInterface. Clicks on flash, timer,
 * aspect and camera switch go through onCameraPermissionClick, which runs them throttled only when
 * the CAMERA permission is granted. The manager button and the optional watermark button use
 * debounced clicks with no such check. The flash, timer and aspect handlers each read a setting
 * from the fragment's cameraHelper, step it to the next value, write it back and update the button
 * icon.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.Manifest
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import android.content.pm.PackageManager
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.LayoutTopMenuBinding
import com.zenrafen.exquisite.camera.extensions.AspectType
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import ui.clicks.ThrottledClickListener

class TopMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Built by hand in init from views looked up by id; construction throws if any required button
     * or the Flow is missing from the layout.
     */
    val binding: LayoutTopMenuBinding
    /**
     * Every handler casts this to CaptureFragment, so any other MenuHost implementation throws
     * ClassCastException on click. While it is null, every handler does nothing.
     */
    var menuInterface: MenuHost? = null

    companion object {
        /**
         * Replaces any click listener already on the button and passes 200 ms as the throttle
         * time.
         */
        fun setThrottledClick(
            menuView: TopMenuView,
            button: AppCompatButton,
            block: (View) -> Unit
        ) {
            button.setOnClickListener { onCameraPermissionClick(button, 200L, menuView, block) }
        }

        // Runs the throttled click only with camera permission; otherwise hands over to the host.
        fun onCameraPermissionClick(
            v: View, time: Long, topMenuView: TopMenuView, action: (View) -> Unit
        ) {
            val context = v.context
            val permissions = PermissionHelper.mediaAndCameraPermissions
            val hasCameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            // When the check is false for CAMERA, the action is dropped, not queued, and the user must
            // click again after the host switch.
            if (hasCameraPermission) {
                // A new ThrottledClickListener is built on every click and invoked directly with
                // the clicked view.
                val throttledClickListener = ThrottledClickListener(time, action)
                throttledClickListener.onClick(v)
                return
            }
            // Reached only without CAMERA permission; if no host is set, the click has no effect
            // at all.
            topMenuView.menuInterface?.let {
                (it as CaptureFragment).handleCaptureMode(1)
            }
        }
    }

    init {
        // Inflated with attachToRoot false and then added, so the layout root becomes the single
        // child of this FrameLayout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutResources.layout_top_menu, this, false)
        addView(view)

        // Each required view is looked up in the inflated root. A missing id throws
        // NullPointerException naming the resource, so layout and code must stay in step.
        val btnAspect =
            ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btn_aspect) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btn_aspect)}")
        val btnChange =
            ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btn_change) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btn_change)}")
        val btnFlash =
            ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btn_flash) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btn_flash)}")
        val btnManager =
            ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btn_manager) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btn_manager)}")
        val btnTime =
            ViewBindings.findChildViewById<AppCompatButton>(view, ViewIds.btn_time) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btn_time)}")
        val topMenu =
            ViewBindings.findChildViewById<Flow>(view, ViewIds.top_menu) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.top_menu)}")
        // The binding needs the root to be a ConstraintLayout; any other root type makes this cast
        // throw.
        val layout = view as ConstraintLayout
        binding = LayoutTopMenuBinding(
            layout,
            btnAspect,
            btnChange,
            btnFlash,
            btnManager,
            btnTime,
            topMenu
        )

        // Only asks the settings view model to show the slide menu; unlike the throttled buttons,
        // this one needs no camera permission.
        binding.btnManager.setDebouncedClickListener {
            val captureFragment = menuInterface as CaptureFragment?
            if (captureFragment != null) {
                captureFragment.settingViewModel.updateSlideMenuVisible(true)
            }
        }
        setThrottledClick(this, binding.btnFlash) {
            // 获取当前闪光灯模式，并选择下一次的闪光灯模式:
            val captureFragment = menuInterface as CaptureFragment?
            if (captureFragment != null) {
                val captureBinding = captureFragment.binding
                val cameraHelper = captureFragment.cameraHelper
                val activity = captureFragment.requireActivity()
                // The mode cycles 0 → 2 → 1 → 0; any unknown value restarts at 2.
                val newFlashMode = cameraHelper.flashMode.let {
                    when (it) {
                        0 -> 2
                        1 -> 0
                        2 -> 1
                        else -> 2
                    }
                }
                // The new mode is stored before the camera is bound again with the activity.
                cameraHelper.flashMode = newFlashMode
                cameraHelper.bindCamera(activity)
                // The icon is set on the fragment's top menu, reached through captureBinding,
                // rather than through this view's binding.
                val tvFlash: View = captureBinding.topMenu.binding.btnFlash
                when (tvFlash) {
                    is AppCompatButton -> {
                        // Mode 0 shows the auto icon and 1 the on icon; any other value, including
                        // 2, shows the off icon.
                        when (newFlashMode) {
                            0 -> tvFlash.setCompoundDrawablesWithIntrinsicBounds(
                                0, DrawableResources.icon_flash_auto, 0, 0
                            )

                            1 -> tvFlash.setCompoundDrawablesWithIntrinsicBounds(
                                0, DrawableResources.icon_flash_on, 0, 0
                            )

                            else -> tvFlash.setCompoundDrawablesWithIntrinsicBounds(
                                0, DrawableResources.icon_flash_off, 0, 0
                            )
                        }
                    }

                    is ImageView -> {
                        when (newFlashMode) {
                            0 -> tvFlash.setImageResource(DrawableResources.icon_flash_auto)
                            1 -> tvFlash.setImageResource(DrawableResources.icon_flash_on)
                            else -> tvFlash.setImageResource(DrawableResources.icon_flash_off)
                        }
                    }

                }
            }
        }
        setThrottledClick(this, binding.btnTime) {
            val captureFragment = menuInterface as CaptureFragment?
            if (captureFragment != null) {
                val captureBinding = captureFragment.binding
                val cameraHelper = captureFragment.cameraHelper
                // The countdown cycles 0 → 5000 → 10000 → 0 milliseconds; any other stored value
                // resets to 0.
                val newCountdownMillis = when (cameraHelper.countdownMillis) {
                    0 -> 5000
                    5000 -> 10000
                    else -> 0
                }
                cameraHelper.countdownMillis = newCountdownMillis
                val tvTime: View = captureBinding.topMenu.binding.btnTime
                when (tvTime) {
                    is AppCompatButton -> {
                        // 5000 and 10000 get their own icons, and 0 gets the plain timer icon.
                        when (newCountdownMillis) {
                            5000 -> tvTime.setCompoundDrawablesWithIntrinsicBounds(
                                0, DrawableResources.icon_time_5, 0, 0
                            )

                            10000 -> tvTime.setCompoundDrawablesWithIntrinsicBounds(
                                0, DrawableResources.icon_time_10, 0, 0
                            )

                            else -> tvTime.setCompoundDrawablesWithIntrinsicBounds(
                                0, DrawableResources.icon_time, 0, 0
                            )
                        }
                    }

                    is ImageView -> {
                        when (newCountdownMillis) {
                            5000 -> tvTime.setImageResource(DrawableResources.icon_time_5)
                            10000 -> tvTime.setImageResource(DrawableResources.icon_time_10)
                            15000 -> tvTime.setImageResource(DrawableResources.icon_time_15)
                            30000 -> tvTime.setImageResource(DrawableResources.icon_time_30)
                            else -> tvTime.setImageResource(DrawableResources.icon_time)
                        }
                    }

                }
            }
        }
        setThrottledClick(this, binding.btnAspect) {
            val captureFragment = menuInterface as CaptureFragment?
            if (captureFragment != null) {
                val captureBinding = captureFragment.binding
                val cameraHelper = captureFragment.cameraHelper
                // The when covers all four AspectType values with no else, so adding a type needs
                // a branch here and in updateAspectIcon. The cycle runs 1:1 → 3:4 → 9:16 → fill →
                // 1:1.
                val newAspectType = when (cameraHelper.aspectType) {
                    AspectType.RATIO_1_1 -> AspectType.RATIO_3_4
                    AspectType.RATIO_3_4 -> AspectType.RATIO_9_16
                    AspectType.RATIO_9_16 -> AspectType.RATIO_FILL
                    AspectType.RATIO_FILL -> AspectType.RATIO_1_1
                }
                cameraHelper.aspectType = newAspectType
                // updateAspectIcon also calls applyAspectRatio on the host, so this one call
                // updates both the icon and the fragment.
                captureBinding.topMenu.updateAspectIcon(newAspectType)
            }
        }
        setThrottledClick(this, binding.btnChange) {
            (menuInterface as CaptureFragment?)?.let {
                // Passes through the same camera permission check as the other throttled buttons.
                it.switchCamera()
            }
        }
        // Looked up with a nullable find, so a layout without btn_water leaves it unwired instead
        // of failing like the required buttons.
        view.findViewById<View>(ViewIds.btn_water)?.setDebouncedClickListener {
            val captureFragment = menuInterface as CaptureFragment?
            if (captureFragment != null) {
                val supportFragmentManager = captureFragment.requireActivity().supportFragmentManager
                val waterFragment = captureFragment.waterFragment
                waterFragment.show(supportFragmentManager, waterFragment.tag)
            }
        }
    }

    /**
     * Picks the icon for whichever view type the button is, then applies the ratio through the
     * host; with no host set, only the icon changes.
     */
    fun updateAspectIcon(aspect: AspectType) {
        when (val tvAspect: View = binding.btnAspect) {
            is AppCompatButton -> {
                when (aspect) {
                    AspectType.RATIO_1_1 -> tvAspect.setCompoundDrawablesWithIntrinsicBounds(
                        0, DrawableResources.icon_aspect_1, 0, 0
                    )

                    AspectType.RATIO_3_4 -> tvAspect.setCompoundDrawablesWithIntrinsicBounds(
                        0, DrawableResources.icon_aspect_3, 0, 0
                    )

                    AspectType.RATIO_9_16 -> tvAspect.setCompoundDrawablesWithIntrinsicBounds(
                        0, DrawableResources.icon_aspect_9, 0, 0
                    )

                    AspectType.RATIO_FILL -> tvAspect.setCompoundDrawablesWithIntrinsicBounds(
                        0, DrawableResources.icon_aspect_fill, 0, 0
                    )
                }
            }

            is ImageView -> {
                when (aspect) {
                    AspectType.RATIO_1_1 -> tvAspect.setImageResource(DrawableResources.icon_aspect_1)
                    AspectType.RATIO_3_4 -> tvAspect.setImageResource(DrawableResources.icon_aspect_3)
                    AspectType.RATIO_9_16 -> tvAspect.setImageResource(DrawableResources.icon_aspect_9)
                    AspectType.RATIO_FILL -> tvAspect.setImageResource(DrawableResources.icon_aspect_fill)
                }
            }

        }

        (menuInterface as CaptureFragment?)?.applyAspectRatio(aspect)
    }

    /**
     * Applies to the Flow helper, not the root layout; passing null removes the background.
     */
    fun setTopMenuBackgroundColor(background: Drawable?) {
        binding.topMenu.background = background
    }

    /**
     * Has the same effect as assigning menuInterface directly; until it runs, the buttons do
     * nothing.
     */
    fun setTopMenuInterface(menuInterface: MenuHost) {
        this.menuInterface = menuInterface
    }
}
