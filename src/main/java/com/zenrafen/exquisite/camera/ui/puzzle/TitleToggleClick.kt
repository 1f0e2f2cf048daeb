package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class TitleToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before setDescription so the description reflects the new checkbox state.
        activity.viewModel.title.show = activity.binding.cbTitle.isChecked
        activity.setDescription(activity.binding.tvDescTitle, activity.viewModel.title)
    }
}
