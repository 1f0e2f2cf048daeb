/*
 * Provides a base for fragments that use view binding. It inflates the binding, pads the root
 * below the status bar, loads a native ad into an optional frame once per view, and runs camera
 * and storage permission flows. On Android 11 and later, full file access goes through a confirm
 * dialog and a system settings screen. Lifecycle order is fixed: onCreateView sets binding, then
 * onViewCreated runs initView, collectFlow and onViewReady. Results reach the subclass through
 * fileCallback as integer modes or onStorageGranted.
 */
package com.zenrafen.exquisite.camera.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hb.adcore.AdCore
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.dialog.MessageConfirmDialog
import com.zenrafen.exquisite.camera.extensions.PermissionHelper.mediaAndCameraPermissions
import com.zenrafen.exquisite.camera.extensions.PermissionHelper.requestCameraPermission
import com.zenrafen.exquisite.camera.extensions.PermissionHelper.requestCameraWithCallbacks
import com.zenrafen.exquisite.camera.extensions.PermissionHelper.requestMediaStoragePermission
import com.zenrafen.exquisite.camera.extensions.statusBarHeight

/**
 * Base fragment that owns the view binding, loads the native ad once per view
 * and wraps the camera and storage permission flows, reporting results to [fileCallback].
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * The launchers are registered as property initializers because registerForActivityResult must
     * run before the fragment is started. Each passes its own index to StoragePermissionCallback:
     * 0 is used by launchFileExplorer, 1 by launchFileExplorer3 and 2 by launchFileExplorer2.
     */
    private val fileAccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), StoragePermissionCallback(this, 0)
    )

    private val fileAccessLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), StoragePermissionCallback(this, 1)
    )

    private val fileAccessLauncher3 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), StoragePermissionCallback(this, 2)
    )

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Marks that the ad step has already run for the current view. It is reset only in
     * onDestroyView, so one view gets at most one load attempt.
     */
    protected var rel: Boolean = false

    /**
     * The subclass sets this. While it is null, every permission result below is dropped through
     * the safe calls.
     */
    @JvmField
    protected var fileCallback: StorageCallback? = null

    open fun initView() {
        // Replaces only the top padding with the status bar height and keeps the other three
        // sides. An override must call super to keep this inset.
        binding!!.root.setPadding(
            binding!!.root.paddingLeft,
            requireContext().statusBarHeight(),
            binding!!.root.paddingRight,
            binding!!.root.paddingBottom
        )
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * This is final, so subclasses supply only inflateBinding; the returned root is also stored in
     * binding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).also { binding = it }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        collectFlow()
        onViewReady()
    }

    open fun onViewReady() {
        // Optional override
    }

    /**
     * Starts the subclass's flow collection; runs after initView, before onViewReady.
     */
    open fun collectFlow() {
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Binding is only valid between onCreateView and onDestroyView; it keeps the old view
        // until the next onCreateView replaces it.
        rel = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the load and keeps rel false, so the attempt happens on its
        // first visible resume. After that, resuming from the background does not load again until
        // a new view is created.
        if (!rel && !isHidden) {
            // In a layout without must_ad_fl nothing loads, but rel is still set to true.
            view?.findViewById<FrameLayout>(R.id.must_ad_fl)?.let {
                AdCore.getInstance().nativeLoad(requireActivity(), it)
            }
            rel = true
        }
    }

    /**
     * Requests the camera permission and reports mode 3 once it is granted.
     */
    fun getCameraPermission() {
        requestCameraPermission(
            this, {
                fileCallback?.setMode(3)
            })
    }

    /**
     * Opens the file explorer with appropriate permissions based on Android version.
     */
    fun launchFileExplorer() {
        requestCameraWithCallbacks(
            this, {
                // Below Android 11 the camera callback alone is enough and mode 0 is reported at
                // once. On 11 and later, mode 0 is reported only if all-files access is already
                // held.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        if (Environment.isExternalStorageManager()) {
                            fileCallback?.setMode(0)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Confirming opens the all-files access settings page for this
                            // package, and its result goes to the index 0 launcher. If the dialog
                            // is not confirmed, no mode is reported.
                            MessageConfirmDialog(requireContext(), onConfirm = {
                                val intent = Intent().apply {
                                    action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                    data = Uri.fromParts("package", requireContext().packageName, null)
                                }
                                fileAccessLauncher.launch(intent)
                            }).apply {
                                title = "权限申请"
                                content = "为了更好的使用照片管理，需要您授权管理所有文件的权限，是否要进行授权？"
                                buttonColor = R.color.primaryBlue
                                show()
                            }

                        }
                    }

                    else -> {
                        fileCallback?.setMode(0)
                    }
                }
            }, {
                // The second callback passed to requestCameraWithCallbacks reports mode 3.
                fileCallback?.setMode(3)
            })
    }

    /**
     * Opens the file explorer with appropriate permissions based on Android version.
     */
    fun launchFileExplorer2() {
        requestCameraWithCallbacks(this, {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // This follows the same branches as launchFileExplorer, but success calls
                    // onStorageGranted instead of a mode. The settings result goes to the index 2
                    // launcher.
                    fileCallback?.onStorageGranted()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    MessageConfirmDialog(requireContext(), onConfirm = {
                        val intent = Intent().apply {
                            action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                        fileAccessLauncher3.launch(intent)
                    }).apply {
                        title = "权限申请"
                        content = "为了更好的使用照片管理，需要您授权管理所有文件的权限，是否要进行授权？"
                        show()
                    }

                }
            } else {
                fileCallback?.onStorageGranted()
            }
        }, {
            fileCallback?.setMode(3)
        })
    }

    /**
     * Requests media storage permission, then all files access based on Android version.
     */
    fun launchFileExplorer3() {
        val permissions = mediaAndCameraPermissions
        // Permissions are requested through the activity rather than this fragment. Only a success
        // callback is passed, and success reports mode 1.
        requestMediaStoragePermission(
            requireActivity(), {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        if (Environment.isExternalStorageManager()) {
                            fileCallback?.setMode(1)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // The settings result for this flow goes to the index 1 launcher.
                            MessageConfirmDialog(requireContext(), onConfirm = {
                                val intent = Intent().apply {
                                    action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                    data = Uri.fromParts("package", requireContext().packageName, null)
                                }
                                fileAccessLauncher2.launch(intent)
                            }).apply {
                                title = "权限申请"
                                content = "为了更好的使用照片管理，需要您授权管理所有文件的权限，是否要进行授权？"
                                buttonColor = R.color.primaryBlue
                                show()
                            }
                        }
                    }

                    else -> {
                        fileCallback?.setMode(1)
                    }
                }
            })
    }

    /**
     * Callback that reports mode 2 to [fileCallback].
     */
    fun onLocationPermissionRequest(): () -> Unit = {
        fileCallback?.setMode(2)
    }

    /**
     * Sets a click listener that ignores clicks arriving within 200 ms of the last handled one.
     */
    fun View.setThrottledClickListener(block: (View) -> Unit) {
        // Each listener object keeps its own lastClickTime, so throttling applies per view.
        // Because the time starts at 0, the first click always passes.
        setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Example: a click at 1000 ms is handled. A click at 1150 ms is ignored because
                // 150 is not over 200, and the stored time stays 1000. A click at 1201 ms is
                // handled.
                if (currentTime - lastClickTime > 200L) {
                    lastClickTime = currentTime
                    block(v)
                }
            }
        })
    }
}
