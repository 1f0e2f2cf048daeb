/*
 * Opens PuzzleChangeOptionActivity to edit the title. It passes type "title" and the view model's
 * current title under the "option" extra.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

internal class TitleClickListener(private val owner: PuzzleEditOptionActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        owner.startActivity(Intent(owner, PuzzleChangeOptionActivity::class.java).apply {
            putExtra("type", "title")
            putExtra("option", owner.viewModel.title)
        })
    }
}
