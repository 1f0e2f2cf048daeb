/*
 * Takes the path of a cleaned image, closes the edit screen's progress dialog, and replaces the
 * shown fragment with a ClearWaterFragment for that image, kept on the back stack.
 */
package com.zenrafen.exquisite.camera.ui.camera

import com.zenrafen.exquisite.camera.R

internal class clearTaskCallback constructor(
    private val fragment: EditFragment
) : Function1<String, Unit> {
    override fun invoke(cleanedImagePath: String) {
        fragment.progressDialog.dismiss()
        fragment.requireActivity().supportFragmentManager.beginTransaction().run {
            this.replace(
                R.id.fragment_container, ClearWaterFragment()
                    .apply { imagePath = cleanedImagePath }
            )
            this.setReorderingAllowed(true)
            this.addToBackStack(null)
            // Commits even if the activity's state is already saved, so a late callback still
            // navigates, though the transaction may be lost on restore.
            this.commitAllowingStateLoss()
        }
    }
}
