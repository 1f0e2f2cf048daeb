/*
 * Opens PuzzleChangeOptionActivity to edit the work-after option, passing type "work_after" and
 * the view model's workAfter object as the "option" extra.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

class WorkAfterEditClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val detail = Intent(activity, PuzzleChangeOptionActivity::class.java)
        detail.putExtra("type", "work_after")
        detail.putExtra("option", activity.viewModel.workAfter)
        activity.startActivity(detail)
    }
}
