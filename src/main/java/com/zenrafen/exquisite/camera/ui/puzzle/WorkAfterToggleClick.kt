package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class WorkAfterToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before setDescription so the description reflects the new checkbox state.
        activity.viewModel.workAfter.show = activity.binding.cbWorkAfter.isChecked
        activity.setDescription(activity.binding.tvDescWorkAfter, activity.viewModel.workAfter)
    }
}
