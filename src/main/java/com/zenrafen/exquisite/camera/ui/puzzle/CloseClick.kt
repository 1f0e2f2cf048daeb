/*
 * A (View) -> Unit click handler that finishes the given activity.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.view.View

class CloseClick(private val activity: PuzzleEditOptionActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
