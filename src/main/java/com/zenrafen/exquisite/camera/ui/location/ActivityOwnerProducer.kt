/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is
 * detached.
 */
package com.zenrafen.exquisite.camera.ui.location

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityOwnerProducer(private val fragment: Fragment): () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
