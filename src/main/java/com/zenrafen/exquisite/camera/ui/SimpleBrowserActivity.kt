/*
 * In-app web page viewer. It reads the url and title extras that open sets and builds a
 * QMUIWebView with zoom, DOM storage, no cache and fixed text zoom. It appends an app tag to the
 * user agent and hosts the view under a header padded for the status bar. The chrome and page
 * clients receive the activity itself, and sendProgress posts messages to the ProgressHandler that
 * wraps the progress bar. onDestroy stops and detaches the web view before destroying it.
 */
package com.zenrafen.exquisite.camera.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.zenrafen.exquisite.camera.databinding.ActivitySimpleBrowserBinding
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight

/**
 * 简单浏览器
 */
class SimpleBrowserActivity : BaseActivity() {
    private lateinit var webView: QMUIWebView
    private lateinit var progressHandler: ProgressHandler

    private lateinit var binding: ActivitySimpleBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySimpleBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing url becomes empty, and an empty url is never loaded, so only the loading view
        // shows.
        val url = intent.getStringExtra("url") ?: ""

        pageTitle = intent.getStringExtra("title")

        updateTitle(pageTitle)

        // 预留状态栏空间
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBarHeight(),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        // Created before the clients are attached, because sendProgress reads this lateinit field
        // without a check.
        progressHandler = ProgressHandler(binding.progressBar)

        webView = QMUIWebView(this, null, android.R.attr.webViewStyle)

        // After these removals, page scripts get no object under these names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        // QMUIWebView's constructor has already set its status-bar and cutout inset handler.

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.defaultTextEncodingName = "UTF-8"
        // 将图片调整到适合WebView的大小
        webSettings.useWideViewPort = true
        // 缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        // 设置DOM的存储API
        webSettings.domStorageEnabled = true
        // 设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 关闭强制缩放文字计算比例
        webSettings.textZoom = 100
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // heightPixels can leave out the navigation bar, so with the force_fsg_nav_bar setting on,
        // the bar's dimen is added on the devices the helper matches, for example 2160 + 130 =
        // 2290.
        var screenHeight = resources.displayMetrics.heightPixels
        if (QMUIDeviceHelper.isXiaomi() &&
            Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", 0) != 0
        ) {
            // 全面屏手势下加上导航栏高度
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            screenHeight += if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1
        }
        // For example, width 1080 and height 2290 give "1080x2290", so the tag ends "(Android; 33;
        // Screen/1080x2290; Scale/2.75)".
        val screenSize = (resources.displayMetrics.widthPixels.toString() + "x"
                + screenHeight)
        // 缓存应用版本号
        // (QMUIPackageHelper.getAppVersion caches it; a failed lookup gives "" and is retried.)
        // 添加用户代理
        val userAgent = StringBuilder("Brightlens/")
                .append(QMUIPackageHelper.getAppVersion(this))
                .append(" (Android; ").append(Build.VERSION.SDK_INT)
                .append("; Screen/").append(screenSize)
                .append("; Scale/").append(resources.displayMetrics.density).append(')')
                .toString()
        // The tag is appended only when absent, which keeps the default agent and never doubles
        // the tag.
        val newAgent = webView.settings.userAgentString
        if (!newAgent.contains(userAgent)) webView.settings.userAgentString = "$newAgent $userAgent"
        webView.webChromeClient = BrowserChromeClient(this)
        webView.webViewClient = BrowserWebViewClient(this)
        webView.requestFocus(View.FOCUS_DOWN)
        binding.webViewContainer.addWebView(webView, false)
        binding.btnBack.setDebouncedClickListener {
            finish()
        }
        if (url.isNotEmpty()) webView.loadUrl(url)
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The check covers onDestroy running before setup built the view; the view is detached
        // from its parent before destroy.
        if (::webView.isInitialized) {
            webView.stopLoading()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }

    private var pageTitle: String? = null

    /**
     * 设置标题
     */
    fun updateTitle(title: String?) {
        // Null or empty titles are ignored, so a blank page title never clears the one shown.
        if (title.isNullOrEmpty()) {
            return
        }
        pageTitle = title
        binding.textTitle.text = title
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0

        /**
         * Opens [url] with [title] in the header; the extras are the ones onCreate reads.
         */
        @JvmStatic
        fun open(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, SimpleBrowserActivity::class.java).putExtra("url", url).putExtra("title", title))
        }

        /**
         * 向进度处理器发送消息
         *
         * @param activity 浏览器页面
         * @param what     消息类型
         * @param arg1     消息参数1
         * @param arg2     消息参数2
         */
        @JvmStatic
        fun sendProgress(activity: SimpleBrowserActivity, what: Int, arg1: Int, arg2: Int) {
            // The pooled message is already targeted at the handler; what, arg1 and arg2 pass
            // through unchanged for ProgressHandler to read.
            val message = Message.obtain(activity.progressHandler)
            message.what = what
            message.arg1 = arg1
            message.arg2 = arg2
            activity.progressHandler.sendMessage(message)
        }
    }
}
