/*
 * Reacts to one LiveData-style stream per instance, with the constructor's type deciding how each
 * value is handled. Type 0 changes the image layout, type 1 appends a custom text entry, and type
 * 2 refreshes the fragment. Any other type saves the page as a bitmap. The value is cast to the
 * type that branch expects.
 */
package com.zenrafen.exquisite.camera.ui.puzzle

import androidx.lifecycle.Observer
import com.zenrafen.exquisite.camera.extensions.ToastUtils.showTipFromFragment
import com.zenrafen.exquisite.camera.utils.BitmapUtils

class PuzzleWorkReportObserver(private val fragment: PuzzleWorkReportFragment, private val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                fragment.changeImageLayout(value as Int)
            }

            1 -> {
                (value as DiyTextEntity).run {
                    // Only the fragment whose layoutType matches the entry's modelType adds it.
                    if (fragment.layoutType == modelType) {
                        val adapter = fragment.diyTextAdapter
                        if (adapter.data.isNotEmpty()) {
                            adapter.data.add(this)
                            adapter.notifyItemInserted(adapter.data.size)
                            if (adapter.data.size == 1) {
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            // An empty adapter receives the entry through setList instead of add.
                            adapter.setList(listOf(this))
                        }
                    }
                }
            }

            2 -> {
                fragment.refreshAll()
            }

            else -> {
                // Only the fragment for the page the activity currently shows saves, and
                // requireActivity must be a PuzzleActivity.
                if (fragment.layoutType == (fragment.requireActivity() as PuzzleActivity).currentPageIndex) {
                    if ((fragment.diyImageAdapter.data.isEmpty())) {
                        showTipFromFragment(fragment, "请至少选择一张图片")
                        return
                    }
                    fragment.binding.run {
                        // The container view is rendered to a bitmap, and ScreenSaveCallback
                        // receives the result.
                        BitmapUtils.getBitmapByView(llContainer, ScreenSaveCallback(fragment))
                    }
                }
            }
        }
    }
}
