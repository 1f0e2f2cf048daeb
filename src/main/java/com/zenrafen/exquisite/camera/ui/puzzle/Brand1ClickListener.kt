/*
 * Opens PuzzleCompanyBrandActivity for the first brand and passes its current image under the
 * "image" extra.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

internal class Brand1ClickListener(private val owner: PuzzleEditOptionActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        val intent = Intent(owner, PuzzleCompanyBrandActivity::class.java)
        intent.putExtra("image", owner.viewModel.brand1.image)
        owner.startActivity(intent)
    }
}
