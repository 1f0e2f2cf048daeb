package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class ReporterToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before updateDescView so the description reflects the new checkbox state.
        activity.viewModel.reporter.show = activity.binding.cbReporter.isChecked
        PuzzleEditOptionActivity.updateDescView(activity.binding.tvDescReporter, activity.viewModel.reporter)
    }
}
