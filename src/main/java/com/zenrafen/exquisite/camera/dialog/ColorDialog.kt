/*
 * A colour-picking dialog. Its init inflates and binds the layout, then registers the dialog
 * itself as the picker's ColorCallback, so every colour change reaches invoke, which stores a hex
 * string in selectedColor. Sure passes that string to onColorSelected only if one was stored, then
 * closes; Cancel only closes.
 */
package com.zenrafen.exquisite.camera.dialog

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import camera.ui.ColorCallback
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.StyleResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.DialogColorBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.views.ColorPickerView
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

public class ColorDialog(
  context: Context,
  public val onColorSelected: (colorString: String) -> Unit
) : QMUIBaseDialog(context, StyleResources.MessageDialogStyle), ColorCallback {
  /**
   * Stays empty until the picker reports an opaque colour, which is how Sure tells that nothing
   * was picked.
   */
  public var selectedColor: String = ""

  public val binding: DialogColorBinding

  init {
    val view = layoutInflater.inflate(LayoutResources.dialog_color, null, false)
    // Declared outside run so the exception can name whichever view lookup failed.
    var id = ViewIds.btn_cancel
    // Binds every required child view; yields null as soon as one is missing, leaving its id in `id`
    val viewBinding = run {
      id = ViewIds.btn_cancel
      val btnCancel = ViewBindings.findChildViewById<QMUIRoundButton>(view, id) ?: return@run null
      id = ViewIds.btn_sure
      val btnSure = ViewBindings.findChildViewById<QMUIRoundButton>(view, id) ?: return@run null
      id = ViewIds.color_show
      val colorShow = ViewBindings.findChildViewById<QMUIRadiusImageView2>(view, id) ?: return@run null
      id = ViewIds.color_view
      val colorView = ViewBindings.findChildViewById<ColorPickerView>(view, id) ?: return@run null
      id = ViewIds.privacy_container
      // This container is required to exist but is not passed to the binding.
      ViewBindings.findChildViewById<QMUIConstraintLayout>(view, id) ?: return@run null
      // The cast assumes the inflated root is a ConstraintLayout; any other root fails with a
      // ClassCastException, not the exception below.
      DialogColorBinding((view as ConstraintLayout), btnCancel, btnSure, colorShow, colorView)
    } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    binding = viewBinding

    // -1 is MATCH_PARENT, so the content fills the dialog in both directions.
    setContentView(viewBinding.root, ViewGroup.LayoutParams(-1, -1))
    viewBinding.colorView.setColorChangedListener(this)
    viewBinding.btnSure.setDebouncedClickListener {
      if (selectedColor != "") {
        onColorSelected.invoke(selectedColor)
      }
      dismiss()
    }
    viewBinding.btnCancel.setDebouncedClickListener {
      dismiss()
    }
  }

  /**
   * The picker's colour under the finger becomes the "#RRGGBB" string Sure hands on, and is shown
   * in the sample. Transparent (outside the picker image) keeps the last colour.
   */
  override fun invoke(color: Int) {
    if (Color.alpha(color) == 0) return
    // Masking drops the alpha byte and %06X zero-pads, so 0xFF12AB34 becomes "#12AB34" and
    // 0xFF0000FF becomes "#0000FF".
    selectedColor = String.format("#%06X", 0xFFFFFF and color)
    binding.image.setBackgroundColor(color)
  }
}
