/*
 * Opens PuzzleChangeOptionActivity to edit the reporter option, passing type "reporter" and the
 * view model's reporter object as the "option" extra.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

class ReporterEditClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val detail = Intent(activity, PuzzleChangeOptionActivity::class.java)
        detail.putExtra("type", "reporter")
        detail.putExtra("option", activity.viewModel.reporter)
        activity.startActivity(detail)
    }
}
