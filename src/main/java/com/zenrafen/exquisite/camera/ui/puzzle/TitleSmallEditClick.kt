/*
 * Opens PuzzleChangeOptionActivity to edit the small title option, passing type "title_small" and
 * the view model's titleSmall object as the "option" extra.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

class TitleSmallEditClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val detail = Intent(activity, PuzzleChangeOptionActivity::class.java)
        detail.putExtra("type", "title_small")
        detail.putExtra("option", activity.viewModel.titleSmall)
        activity.startActivity(detail)
    }
}
