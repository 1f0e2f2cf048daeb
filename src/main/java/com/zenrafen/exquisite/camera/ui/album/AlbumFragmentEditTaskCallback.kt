/*
 * Shows a message as the fragment's edit-task tip, posting it onto the main dispatcher within the
 * fragment's lifecycle scope.
 */
package com.zenrafen.exquisite.camera.ui.album

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AlbumFragmentEditTaskCallback(
    private val fragment: AlbumFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showEditTaskTip(it)
        }
    }
}
