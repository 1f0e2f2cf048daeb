package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class WorkBeforeToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before setDescription so the description reflects the new checkbox state.
        activity.viewModel.workBefore.show = activity.binding.cbWorkBefore.isChecked
        activity.setDescription(activity.binding.tvDescWorkBefore, activity.viewModel.workBefore)
    }
}
