/*
 * Shows a privacy or disclaimer page in a WebView. Callers use launch, which carries the title and
 * url as intent extras. initIntent reads them back, initTitleView puts the title in the title bar,
 * and bindView configures the WebView and loads the address from getUrl. The back key walks
 * WebView history before leaving, and the WebView is destroyed when the window detaches.
 */
package com.talreria.common.base.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.blankj.utilcode.util.StringUtils
import com.talreria.common.R
import com.talreria.common.api.BaseUrl
import com.talreria.common.databinding.ActivityPrivacyWebBinding

/**
 * 隐私政策与免责声明页面
 */
class PrivacyWebActivity: BaseActivity() {

    lateinit var binding: ActivityPrivacyWebBinding

    companion object {

        private const val TITLE_KEY = "TITLE_KEY"
        private const val CONTENT_KEY = "CONTENT_KEY"

        /**
         * 隐私
         */
        fun launch(context: Context, title: String, url: String) {
            // An empty url starts nothing, so the page is never opened with nothing to load.
            if (StringUtils.isEmpty(url)) return
            val intent = Intent(context, PrivacyWebActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(CONTENT_KEY, url)
            context.startActivity(intent)
        }

        /**
         * The string resource is resolved first so this overload shares the empty-url check of the
         * other one.
         */
        fun launch(context: Context, titleResId: Int, url: String) {
            val titleStr = context.getString(titleResId)
            launch(context, titleStr, url)
        }
    }

    /**
     * Both default to empty, so a missing extra leaves empty text rather than null.
     */
    private var title = ""
    private var url = ""

    override fun setLayoutRes(): Int  = R.layout.activity_privacy_web

    override fun initIntent(intent: Intent) {
        title = intent.getStringExtra(TITLE_KEY) ?: ""
        url = intent.getStringExtra(CONTENT_KEY) ?: ""
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(title)
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityPrivacyWebBinding.bind(rootView)
        val set: WebSettings = binding.webContainer.settings
        // JavaScript is off and caching is disabled, so each visit fetches the page fresh as
        // static content.
        set.javaScriptEnabled = false
        set.cacheMode = WebSettings.LOAD_NO_CACHE
        set.loadWithOverviewMode = true
        set.useWideViewPort = true //将图片调整到适合WebView的大小
        set.builtInZoomControls = false //关闭内置缩放
        set.displayZoomControls = false //隐藏原生的缩放控件
        set.domStorageEnabled = true //启用DOM存储
        set.databaseEnabled = true
        set.setSupportZoom(false)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webContainer.webViewClient = WebViewClient()
        binding.webContainer.loadUrl(getUrl())
    }

    private fun getUrl(): String {
        // Prefixes the privacy host and "/policy/" unless the url already contains it or is a full
        // address: "privacy.html" becomes BASE_PRIVACY_URL + "/policy/privacy.html", while a full
        // address or one already holding "/policy/" is loaded as given.
        return if (!url.contains("/policy/") && !url.startsWith("http")) BaseUrl.BASE_PRIVACY_URL + "/policy/$url" else url
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first pops WebView history, and it closes the activity only when there is no
        // earlier page.
        if (binding.webContainer.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            binding.webContainer.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the WebView; binding is lateinit, so bindView must have run before this.
        binding.webContainer.destroy()
    }
}
