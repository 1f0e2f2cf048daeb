/*
 * Supplies a ViewPager2 with a fixed list of fragment instances copied at construction, using each
 * fragment's hashCode as its item id. createFragment records every id it hands out, and
 * containsItem checks that record.
 */
package com.zenrafen.exquisite.camera.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPagerFragmentAdapter(
    act: FragmentActivity,
    fragments: List<Fragment>?
) : FragmentStateAdapter(act.supportFragmentManager, act.lifecycle) {

    /**
     * The fragments are copied here, so later changes to the caller's list are not seen; a null
     * list gives an empty adapter.
     */
    val fragments = arrayListOf<Fragment>()
    val itemIds = arrayListOf<Long>()

    init {
        fragments?.let {
            this.fragments.addAll(it)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = this.fragments[position]
        // The id is appended on every call, so the list can contain the same id more than once.
        itemIds.add(fragment.hashCode().toLong())
        return fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * This must give the same value that createFragment recorded, or containsItem would report the
     * item as missing.
     */
    override fun getItemId(position: Int): Long {
        return this.fragments[position].hashCode().toLong()
    }
}
