/*
 * Opens TrashActivity, using the fragment's host activity as the context, whenever the clicked
 * view is tapped.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.content.Intent
import android.view.View

internal class AlbumTrashClickListener(
    private val fragment: AlbumFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.startActivity(Intent(fragment.activity, TrashActivity::class.java))
    }
}
