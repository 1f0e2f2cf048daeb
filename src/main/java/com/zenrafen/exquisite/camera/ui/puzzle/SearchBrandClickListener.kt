/*
 * Opens PuzzleSearchBrandActivity without extras when the bound view is clicked.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

internal class SearchBrandClickListener(private val owner: PuzzleEditOptionActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        owner.startActivity(Intent(owner, PuzzleSearchBrandActivity::class.java))
    }
}
