/*
 * Copies each integer frame of a ValueAnimator into the progress dialog of the fragment that mode
 * selects. The fragment is cast to the class tied to that mode, so the animator must produce Int
 * values and mode must match the fragment's real class. In the clear-water case, a value of 100 or
 * more also starts searchOriginByCode on the fragment's album view model with its message.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.animation.ValueAnimator
import com.zenrafen.exquisite.camera.ui.main.BaseFragment

// mode picks the owning fragment: 0 add preview, 1 edit preview, otherwise clear water.
class ProgressAnimListener(
    private val fragment: BaseFragment<*>,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                (fragment as AddPreviewFragment).progressDialog.progress = valueAnimator.animatedValue as Int
            }

            1 -> {
                (fragment as EditPreviewFragment).progressDialog.progress = valueAnimator.animatedValue as Int
            }

            else -> {
                val clearFragment = fragment as GoClearWaterFragment
                clearFragment.progressDialog.progress = valueAnimator.animatedValue as Int
                // The search starts from inside the update that reports 100 or higher, so it
                // begins only once the dialog shows a full bar.
                if (valueAnimator.animatedValue as Int >= 100) {
                    clearFragment.albumViewModel.value.searchOriginByCode(
                        clearFragment.message,
                        clearAnim1(clearFragment),
                        clearAnim2(clearFragment)
                    )
                }
            }
        }
    }
}
