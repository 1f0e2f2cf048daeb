/*
 * A screen that shows an image from a file path in a preview, lets the user go back, and saves a
 * timestamped copy of the image into the images folder. initView pads the root below the status
 * bar, wires the debounced click handlers and loads the preview with Coil. Both the preview load
 * and the save handler read imagePath, so it must be assigned before the view is built.
 * inflateBinding builds the binding by hand and checks each required child view in a fixed order.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import coil.load
import com.zenrafen.exquisite.camera.DrawableResources
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.FragmentClearWaterBinding
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.extensions.ToastUtils
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.filemanager.helper.FileHelper
import com.zenrafen.exquisite.camera.ui.main.BaseFragment
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import java.io.File

class ClearWaterFragment : BaseFragment<FragmentClearWaterBinding>(), KoinComponent {
    /**
     * Resolves KoinComponent lookups from the global Koin context rather than a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The preview is loaded only once, in initView, so changing this later affects what later save
     * taps copy but not what is shown.
     */
    var imagePath: String = ""

    override fun initView() {
        // Keeps the existing left, right and bottom padding and replaces only the top with the
        // status bar height.
        binding.root.setPadding(binding.root.paddingLeft, requireContext().statusBarHeight(), binding.root.paddingRight, binding.root.paddingBottom)
        binding.btnBack.setDebouncedClickListener {
            // Pops the activity's back stack synchronously instead of scheduling the pop.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        binding.btnEdit.visibility = View.GONE
        binding.btnEdit.setDebouncedClickListener {
        }
        binding.btnSave.setDebouncedClickListener {
            val context = requireContext()
            val file = File(imagePath)
            // Copies the image into the save folder under a timestamped name
            if (file.exists()) {
                // For example, a tap at millisecond 12345 gives the images directory plus
                // separator plus "12345.jpg"; two saves in the same millisecond produce the same
                // name.
                val target = FileUtils.ensureImagesDir() + File.separator + System.currentTimeMillis() + ".jpg"
                // A tip is shown only when the copy reports success; a failed copy gives no
                // feedback.
                if (FileHelper.copyFile(file, context, File(target))) ToastUtils.showTipFromFragment(this, "保存成功")
            }
        }

        // The same drawable serves as the placeholder while loading and as the error image if
        // loading fails.
        binding.preview.load(imagePath) {
            placeholder(DrawableResources.bg_error)
            error(DrawableResources.bg_error)
        }
    }

    override fun collectFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClearWaterBinding {
        val view = inflater.inflate(LayoutResources.fragment_clear_water, container, false)
        // Stops at the first required view that is missing from the layout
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
                                    // bg, text_title and top_bar_layout are checked only for
                                    // presence; the binding receives the root and five views.
                                    return FragmentClearWaterBinding(view as ConstraintLayout, btnBack, btnEdit, btnSave, preview)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
