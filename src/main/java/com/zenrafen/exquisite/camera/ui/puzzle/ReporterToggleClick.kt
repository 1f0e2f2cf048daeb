package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class ReporterToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before setDescription so the description reflects the new checkbox state.
        activity.viewModel.reporter.show = activity.binding.cbReporter.isChecked
        activity.setDescription(activity.binding.tvDescReporter, activity.viewModel.reporter)
    }
}
