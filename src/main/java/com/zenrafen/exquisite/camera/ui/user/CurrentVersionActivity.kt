/*
 * Shows an about screen with fixed app and SDK version strings and the channel name taken from the
 * injected ChannelConfig, with a back button that closes it. After inflating the layout it moves
 * the content below the status bar, then asks AdCore to load a native ad into the layout's ad
 * container when that view exists.
 */
package com.zenrafen.exquisite.camera.ui.user

import android.os.Bundle
import android.widget.FrameLayout
import com.hb.adcore.AdCore
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.ActivityCurrentVersionBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.BaseActivity
import config.ChannelConfig
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class CurrentVersionActivity : BaseActivity(), KoinComponent {

    /**
     * Koin resolves this lazily, on its first read when the channel text is set in onCreate.
     */
    private val serviceHolder: ChannelConfig by inject()

    lateinit var binding: ActivityCurrentVersionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentVersionBinding.inflate(
                layoutInflater)
        setContentView(binding.root)
        // Only the top padding is replaced, by the status bar height; the other three sides keep
        // the layout's own values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBarHeight() ,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        binding.btnBack.setDebouncedClickListener {
            finish()
        }

        binding.appVersion.text = "5.3.1"
        binding.appChannel.text = serviceHolder.channelName
        binding.appSdkVersion.text = "7.6.1.1"

        // findViewById returns null when the inflated layout has no must_ad_fl view, and then no
        // ad request is made.
        val adContainer = findViewById<FrameLayout>(R.id.must_ad_fl)
        if (adContainer != null) {
            AdCore.getInstance().nativeLoad(
                this,
                adContainer
            )
        }
    }
}
