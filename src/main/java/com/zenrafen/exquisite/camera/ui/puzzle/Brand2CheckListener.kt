/*
 * Follows the same flow as the first brand's checkbox, but for brand2 and cbBrand2. With no image
 * set, it opens PuzzleSearchBrandActivity without extras.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

internal class Brand2CheckListener(private val owner: PuzzleEditOptionActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        // 没设置品牌商
        if (owner.viewModel.brand2.image.isEmpty()) {
            owner.startActivity(Intent(owner, PuzzleSearchBrandActivity::class.java))
            // Undoes the tap, so the box stays unchecked until a brand image exists.
            owner.binding.cbBrand2.isChecked = false
            owner.viewModel.brand2.show = false
            owner.bindBrand2(owner.viewModel.brand2)

            return
        }

        val isChecked = owner.binding.cbBrand2.isChecked
        owner.viewModel.brand2.show = isChecked
        owner.bindBrand2(owner.viewModel.brand2)
    }
}
