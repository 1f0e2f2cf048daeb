/*
 * Shows a settings screen whose switches reflect whether location, media or storage, camera and
 * microphone permissions are granted. inflateBinding inflates the layout, checks that every
 * required child exists and builds the binding from the views it keeps. initView then pads the
 * root for the status bar, sets each switch from a permission check and attaches a
 * PermissionSwitchListener to each switch. Each listener callback sets permissionRequested and
 * re-reads its permission into the switch. The location and camera callbacks also set a flag on
 * the injected CameraManager.
 */
package com.zenrafen.exquisite.camera.ui.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.FragmentPermissionBinding
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.camera.CameraManager
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject

class PermissionFragment : BaseFragment<FragmentPermissionBinding>() {
    /**
     * Resolved lazily through Koin on first use. Only the location and camera callbacks touch it.
     */
    private val cameraState: CameraManager by inject()
    @JvmField
    var permissionRequested = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPermissionBinding {
        // attachToRoot is false, so the container only supplies layout parameters.
        val view = inflater.inflate(LayoutResources.fragment_permission, container, false)
        // Every required child must exist; the id of the first missing one is reported
        var id = ViewIds.btn_back
        // Each failed lookup returns from this labelled lambda, not from the function, so id still
        // holds the failing view's id. For example, if switch_local is missing, id equals
        // ViewIds.switch_local when control reaches the throw.
        run bind@{
            val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind
            id = ViewIds.switch_camera
            val switchCamera = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@bind
            id = ViewIds.switch_local
            val switchLocal = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@bind
            id = ViewIds.switch_phone
            // Views like this are only checked for presence and are not passed to the binding.
            ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@bind
            id = ViewIds.switch_recode
            val switchRecode = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@bind
            id = ViewIds.switch_write
            val switchWrite = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@bind
            id = ViewIds.text1
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = ViewIds.text2
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = ViewIds.text3
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = ViewIds.text4
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = ViewIds.text6
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = ViewIds.text_title
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind
            id = ViewIds.top_bar_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            // This return exits inflateBinding itself. A root that is not a ConstraintLayout fails
            // this cast with ClassCastException.
            return FragmentPermissionBinding(
                view as ConstraintLayout,
                btnBack,
                switchCamera,
                switchLocal,
                switchRecode,
                switchWrite
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        with(binding) {
            val statusBarHeight = requireContext().statusBarHeight()
            // Replaces only the top padding with the status bar height and keeps the other three
            // sides.
            root.setPadding(
                root.paddingLeft,
                statusBarHeight,
                root.paddingRight,
                root.paddingBottom
            )
            btnBack.setDebouncedClickListener {
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }

            // All four switches get their initial state before any listener is attached. The two
            // direct assignments below therefore cannot fire a callback.
            updateLocalSwitch()
            switchCamera.isChecked = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED
            switchRecode.isChecked = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED
            updateWriteSwitch()

            // 添加开关监听器
            switchLocal.setOnCheckedChangeListener(
                PermissionSwitchListener(this@PermissionFragment, 0) {
                    permissionRequested = true
                    updateLocalSwitch()
                    // Only the location callback sets pendingFlag.
                    cameraState.pendingFlag = true
                }
            )
            switchWrite.setOnCheckedChangeListener(
                PermissionSwitchListener(this@PermissionFragment, 1) {
                    permissionRequested = true
                    updateWriteSwitch()
                }
            )
            switchCamera.setOnCheckedChangeListener(
                PermissionSwitchListener(this@PermissionFragment, 2) {
                    permissionRequested = true
                    // The switch is reset from the permission check rather than left where the user
                    // moved it.
                    binding.switchCamera.isChecked =
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    // Only the camera callback sets recordingFlag, and it does so after the switch
                    // has been re-read.
                    cameraState.recordingFlag = true
                }
            )
            switchRecode.setOnCheckedChangeListener(
                PermissionSwitchListener(this@PermissionFragment, 3) {
                    permissionRequested = true
                    // Follows the camera pattern: the switch shows the actual grant state, and no
                    // CameraManager flag is set.
                    binding.switchRecode.isChecked =
                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED
                }
            )
        }
    }

    fun startAppSettings() {
        // A "package:" URI carrying this app's package name opens the system details page for this
        // app, where the user can change permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        requireActivity().startActivity(intent)
    }

    fun updateLocalSwitch() {
        // Starts true, and any denied permission clears it. An empty permission list therefore
        // leaves the switch on.
        var allGranted = true
        // The check runs on the view lifecycle scope, so the coroutine is cancelled once the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            for (permission in PermissionHelper.locationPermissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                }
            }
            binding.switchLocal.isChecked = allGranted
        }
    }

    fun updateWriteSwitch() {
        // On API 33 (TIRAMISU) and above, the switch needs every image and video permission. Below
        // that, it depends on WRITE_EXTERNAL_STORAGE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var allGranted = true
            viewLifecycleOwner.lifecycleScope.launch {
                for (permission in PermissionHelper.imagesAndVideoPermissions) {
                    if (ContextCompat.checkSelfPermission(requireContext(), permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                    }
                }
                binding.switchWrite.isChecked = allGranted
            }
        } else {
            // This branch sets the switch synchronously, with no coroutine.
            val allGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
            binding.switchWrite.isChecked = allGranted
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
