/*
 * A (View) -> Unit click handler that starts PuzzleAddDiyOptionActivity from the given
 * PuzzleEditOptionActivity and ignores the clicked view.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import android.content.Intent
import android.view.View

class AddDiyClick(private val activity: PuzzleEditOptionActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        activity.startActivity(
            Intent(
                activity,
                PuzzleAddDiyOptionActivity::class.java
            )
        )
    }
}
