/*
 * Base for the app's activities. It pins the font scale to 1 so the system text-size setting never
 * changes layouts, and picks the status bar mode from immersive. The translucent flag clears the
 * window background and skips the slide-out exit animation in finish. Every subclass except
 * MainActivity also passes itself to AdCore.insertLoad during onCreate.
 */
package com.zenrafen.exquisite.camera.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.hb.adcore.AdCore
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.ui.main.MainActivity
import androidx.appcompat.app.AppCompatActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Activity 基类
 */
open class BaseActivity(
    /** 是否开启沉浸式 */
    val immersive: Boolean = false,
    /** 是否透明背景，开启时关闭时不使用退出动画 */
    val translucent: Boolean = false
) : AppCompatActivity() {
    final override fun attachBaseContext(newBase: Context?) {
        val config: Configuration? = newBase?.resources?.configuration
        // Copying the incoming configuration keeps every other setting, so only fontScale is
        // overridden, and it is applied before super.attachBaseContext.
        val newConfig = Configuration(config)
        newConfig.fontScale = 1f
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    final override fun finish() {
        super.finish()
        if (!translucent) {
            overridePendingTransition(
                R.anim.slide_still,
                R.anim.slide_out_right
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (immersive) {
            QMUIStatusBarHelper.translucent(this)
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        if (translucent) {
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        if (this !is MainActivity) {
            AdCore.getInstance().insertLoad(this)
        }
    }
}
