/*
 * Toggles whether the first brand is shown, based on its checkbox, and rebinds it through the
 * owning activity.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

internal class Brand1CheckListener(private val owner: PuzzleEditOptionActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        // 没设置品牌商
        if (owner.viewModel.brand1.image.isEmpty()) {
            owner.startActivity(Intent(owner, PuzzleCompanyBrandActivity::class.java).apply {
                putExtra("image", "")
            })
            // With no image set yet, the box is unchecked and show is cleared, so an empty brand
            // is never displayed. The "image" extra sent is empty.
            owner.binding.cbBrand1.isChecked = false
            owner.viewModel.brand1.show = false
            owner.bindBrand1(owner.viewModel.brand1)

            return
        }

        val isChecked = owner.binding.cbBrand1.isChecked
        owner.viewModel.brand1.show = isChecked
        owner.bindBrand1(owner.viewModel.brand1)
    }
}
