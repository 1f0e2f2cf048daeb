/*
 * Click handler that clears the filter: it marks "none" as selected in the adapter, then redraws
 * the image with filter id -1.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.view.View

class NoneFilterClickListener(private val fragment: EditFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
            val filterId = -1 //无滤镜
            fragment.filterAdapter.selectFilter("none")
            fragment.updateBitmap(filterId)
    }
}
