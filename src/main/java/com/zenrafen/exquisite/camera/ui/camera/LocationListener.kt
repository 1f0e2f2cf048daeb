/*
 * On a tap it starts LocationActivity from the fragment, using the fragment's host activity as the
 * context.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.Intent
import android.view.View
import com.zenrafen.exquisite.camera.ui.location.LocationActivity

class LocationListener(private val fragment: CaptureFragment):(View)->Unit {
    override fun invoke(p1: View) {
        fragment.startActivity(Intent(fragment.activity, LocationActivity::class.java))
    }
}
