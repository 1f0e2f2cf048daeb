/*
 * Copies the animator's integer value onto the fragment's progress dialog. Once the value reaches
 * 100 while that dialog is still showing, it points the album view model at the app files
 * directory. It then runs the edit task for the path on the IO dispatcher, in the fragment's view
 * lifecycle scope.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditProgressListener(private val fragment: AlbumFragment, private val path: String) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.waterProgressDialog?.progress = animation.animatedValue as Int
        if (animation.animatedValue as Int >= 100 && fragment.waterProgressDialog?.isShowing == true) {
            fragment.albumViewModel.setBaseDir(fragment.requireContext().filesDir.path)
            fragment.viewLifecycleOwner.lifecycleScope.launch (Dispatchers.IO) {
                runEditTask(fragment, path)
            }
        }
    }
}
