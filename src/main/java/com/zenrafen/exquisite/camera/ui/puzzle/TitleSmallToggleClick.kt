package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class TitleSmallToggleClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Set show before setDescription so the description reflects the new checkbox state.
        activity.viewModel.titleSmall.show = activity.binding.cbTitleSmall.isChecked
        activity.setDescription(activity.binding.tvDescTitleSmall, activity.viewModel.titleSmall)
    }
}
