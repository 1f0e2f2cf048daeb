package com.zenrafen.exquisite.camera.ui.location

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class SelectPlaceFragmentInitViewManager(val fragment: SelectPlaceFragment,context:Context) :
    LinearLayoutManager(context) {
    // Scrolling is disabled while the location is locked
    override fun canScrollVertically(): Boolean {
        // Read on every scroll query, so a lock change applies immediately.
        return !fragment.locationController.ready
    }
}
