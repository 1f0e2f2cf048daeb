/*
 * Returns the fragment's owning activity when invoked; requireActivity throws if the fragment is
 * not attached.
 */
package com.zenrafen.exquisite.camera.ui.camera

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class OwnerActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
