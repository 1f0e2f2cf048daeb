package com.zenrafen.exquisite.camera.ui

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of [SimpleBrowserActivity]: loading progress drives the progress bar (message 1,
 * animated over 100 ms), and the page's title replaces the header title.
 */
class BrowserChromeClient(private val activity: SimpleBrowserActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        SimpleBrowserActivity.sendProgress(activity, 1, newProgress, 100)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        activity.updateTitle(title)
    }
}
