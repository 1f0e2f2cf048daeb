/*
 * Opens the trash screen by placing a TrashFragment into the shared common layout's fragment
 * container.
 */
package com.zenrafen.exquisite.camera.ui.album

import android.os.Bundle
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity

class TrashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(ActivityCommonBinding.inflate(layoutInflater).root)

        supportFragmentManager.beginTransaction().run {
            replace(ViewIds.fragment_container, TrashFragment())
            // The commit runs synchronously, so the fragment is attached before onCreate returns.
            // It does not throw if state was already saved.
            commitNowAllowingStateLoss()
        }
    }

}
