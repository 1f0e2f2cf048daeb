/*
 * Opens PuzzleChangeOptionActivity to edit the work-before option, passing type "work_before" and
 * the view model's workBefore object as the "option" extra.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

class WorkBeforeEditClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val detail = Intent(activity, PuzzleChangeOptionActivity::class.java)
        detail.putExtra("type", "work_before")
        detail.putExtra("option", activity.viewModel.workBefore)
        activity.startActivity(detail)
    }
}
