package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class DateToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before setDescription so the description reflects the new checkbox state.
        activity.viewModel.date.show = activity.binding.cbDate.isChecked
        activity.setDescription(activity.binding.tvDescDate, activity.viewModel.date)
    }
}
