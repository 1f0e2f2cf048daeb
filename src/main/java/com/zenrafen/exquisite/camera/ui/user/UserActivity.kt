/*
 * Hosts the user profile screen: it inflates the activity layout, checks that the fragment
 * container is present, and puts a new UserProfileFragment into it.
 */
package com.zenrafen.exquisite.camera.ui.user

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zenrafen.exquisite.camera.LayoutResources
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.ui.BaseActivity

class UserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutResources.activity_user, null, false)
        // 布局中必须包含 Fragment 容器
        if (ViewBindings.findChildViewById<FrameLayout>(view, ViewIds.fragment_container) == null) {
            val resourceName = view.resources.getResourceName(ViewIds.fragment_container)
            // Fails early with the container's resource name when the layout lacks it, before
            // setContentView runs.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        this.setContentView(view as ConstraintLayout)
        // 更新当前Activity的默认Fragment
        supportFragmentManager.beginTransaction().apply {
            // The commit runs synchronously and is allowed after state is saved, so the fragment
            // is attached before onCreate returns; each onCreate, recreation included, puts in a
            // fresh instance.
            replace(ViewIds.fragment_container, UserProfileFragment())
        }.commitNowAllowingStateLoss()
    }
}
