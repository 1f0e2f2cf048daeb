/*
 * Mirrors an animator's integer value into the fragment's progress dialog; once it reaches 100, it
 * copies the view model's codeMap into the album adapter, refreshes every item and closes the
 * dialog.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.animation.ValueAnimator

class AlbumProgressListener(val fragment: AlbumFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.waterProgressDialog?.progress = animation.animatedValue as Int
        if ((animation.animatedValue as Int) >= 100) {
            val adapter = fragment.adapter
            val map = fragment.waterViewModel.codeMap
            adapter.codeMap.clear()
            // The LinkedHashMap copies codeMap, so later changes to it do not reach the adapter.
            adapter.codeMap = LinkedHashMap(map as Map<String, Any>)
            // The payload 101 reaches onBindViewHolder's payload list for each item in the range.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 101)
            fragment.waterProgressDialog?.dismiss()
        }
    }
}
