/*
 * Click handler that shows the permission view while location permissions are missing and hides it
 * once they are granted.
 */
package com.zenrafen.exquisite.camera.ui.location

import android.view.View
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setVisible

internal class SelectPlaceFragmentInitView6Click(private val fragment: SelectPlaceFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.binding.permissionView.setVisible(
            !PermissionHelper.hasLocationPermissions(fragment.requireContext())
        )
    }
}
