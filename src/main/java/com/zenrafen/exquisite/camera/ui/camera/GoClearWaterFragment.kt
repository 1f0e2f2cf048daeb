/*
 * Shows the photo at imagePath and, on save, plays a half-second progress dialog that asks the
 * activity-scoped AlbumViewModel to clear the watermark. On success it opens ClearWaterFragment
 * with the returned path; on failure it only closes the dialog. imagePath is read once in
 * initView, so it must be set before the view is created. inflateBinding builds the binding by
 * hand, checking each required child view before wrapping four of them.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import coil.load
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.FragmentGoClearWaterBinding
import com.zenrafen.exquisite.camera.dialog.WaterProgressDialog
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent

/**
 * 水印去除
 */
class GoClearWaterFragment : BaseFragment<FragmentGoClearWaterBinding>(), KoinComponent {

    /**
     * Scoped to the activity, so the base directory set in initView stays on the same instance
     * that later fragments under this activity obtain.
     */
    private val albumViewModel: AlbumViewModel by activityViewModel()
    /**
     * A new dialog is built on every save click, and the callbacks dismiss whichever instance this
     * field holds when they run.
     */
    lateinit var progressDialog: WaterProgressDialog
    var imagePath: String = ""

    override fun initView() {
        binding.root.updatePadding(top = requireContext().statusBarHeight())
        binding.btnBack.setDebouncedClickListener {
            // Pops synchronously, so the previous back-stack entry is shown before the click
            // handler returns.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        binding.btnEdit.visibility = View.GONE
        binding.btnEdit.setDebouncedClickListener { }
        binding.btnSave.setDebouncedClickListener {
            progressDialog = WaterProgressDialog(requireContext())
            progressDialog.title = "水印去除中"
            progressDialog.content = "只支持App内拍摄的照片"
            progressDialog.show()
            // The animation runs from 5 to 100 over 500 ms and feeds each frame's value to the
            // dialog, so the bar starts partly filled and eases in and out.
            ValueAnimator.ofInt(5, 100).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 500
            }
                .apply {
                    addUpdateListener { animation ->
                        progressDialog.progress = animation?.animatedValue as Int
                        // The clear request starts only once the animated value reaches 100.
                        if (progressDialog.progress >= 100) {
                            // The first lambda gets the path of the cleared image, and the
                            // trailing lambda handles failure.
                            albumViewModel.clearWater(imagePath, { path ->
                                progressDialog.dismiss()
                                // Replacing with addToBackStack lets Back return to this screen.
                                // commitAllowingStateLoss avoids an exception if the activity has
                                // already saved its state when the callback arrives.
                                requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .replace(
                                        ViewIds.fragment_container, ClearWaterFragment().apply {
                                            // The next screen gets the path returned by
                                            // clearWater, not this fragment's imagePath.
                                            imagePath = path
                                        }
                                    )
                                    .setReorderingAllowed(true)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss()
                            }) {
                                // On failure the user stays on this screen with the original
                                // preview.
                                progressDialog.dismiss()
                            }
                        }
                    }
                }
                .start()
        }
        // The same drawable is used both while loading and when loading fails.
        binding.preview.load(imagePath) {
            placeholder(DrawableResources.bg_error)
            error(DrawableResources.bg_error)
        }
        // Points the view model at the app's internal files directory each time the view is set
        // up.
        albumViewModel.setBaseDir(requireContext().filesDir.path)
    }

    override fun collectFlow() {
        // Anything collected here runs only while the view is at least STARTED; it is cancelled on
        // stop and restarted on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * The inflated view is not attached to the container. bg, text_title and top_bar_layout are
     * only checked for presence and are not kept in the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoClearWaterBinding {
        val view = inflater.inflate(LayoutResources.fragment_go_clear_water, container, false)
        // Every required child view is looked up; the id of the first missing one is reported
        var id = ViewIds.bg
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = ViewIds.btn_back
            val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (btnBack != null) {
                id = ViewIds.btn_edit
                val btnEdit = ViewBindings.findChildViewById<TextView>(view, id)
                if (btnEdit != null) {
                    id = ViewIds.btn_save
                    val btnSave = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (btnSave != null) {
                        id = ViewIds.preview
                        val preview = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (preview != null) {
                            id = ViewIds.text_title
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                id = ViewIds.top_bar_layout
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                    // The layout's root must be a ConstraintLayout for this cast
                                    // to succeed.
                                    return FragmentGoClearWaterBinding(
                                        view as ConstraintLayout, btnBack, btnEdit, btnSave, preview
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried; for example, if btn_edit is absent, the loop stops with id
        // set to btn_edit, and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var message: String = ""

}
