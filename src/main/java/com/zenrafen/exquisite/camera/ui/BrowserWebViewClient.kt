package com.zenrafen.exquisite.camera.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.zenrafen.exquisite.camera.R

/**
 * Page client of [SimpleBrowserActivity] (QMUIWebView accepts only a QMUIWebViewClient). A page
 * start moves the progress bar to 30% over 500 ms; a finished page runs it to 100%, after which
 * ProgressAnimatorListener hides it, and hides the loading view.
 */
class BrowserWebViewClient(private val activity: SimpleBrowserActivity) : QMUIWebViewClient(false, false) {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        SimpleBrowserActivity.sendProgress(activity, 1, 30, 500)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        SimpleBrowserActivity.sendProgress(activity, 1, 100, 0)
        activity.findViewById<View>(R.id.loadingView)?.visibility = View.GONE
    }
}
