/*
 * Shows a URL in an embedded web view with a toolbar for title and address. The URL comes from the
 * intent data's "url" query parameter or the "URL" extra, the title from "TITLE" and subtitle
 * visibility from "URL_VISIBILITY". initData must assign the clients before setupWebView builds
 * the AgentWeb container; later intents reuse the same web view. Lifecycle and key events are
 * forwarded to the web view, and menu items copy, reload or share the current page.
 */
package com.th.supplement.widget

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import util.AppLogger
import app.util.ShareHelper
import app.util.ToastUtils
import top.lormeren.web.LoadStrategy
import com.th.supplement.R
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.web.AgentWeb
import top.lormeren.web.ScaffoldWebView
import top.lormeren.web.system.LollipopFixedWebView

class SystemWebActivity : SimpleActivity() {

    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val webView: ScaffoldWebView by lazy { findViewById(R.id.webview) }

    /**
     * Left null when a title is passed in, so the container is then built with null clients.
     */
    var webViewClient: WebViewClient? = null
    var webChromeClient: WebChromeClient? = null

    var pageTitle: String? = null

    /**
     * Read once in initData and reused by onNewIntent to decide whether http URLs appear as the
     * subtitle.
     */
    private var showUrl: Boolean = true

    private fun setupWebView() {
        // Wraps a new LollipopFixedWebView in the AgentWeb container, parented into the layout's
        // web view at match-parent size, and hands the container back to it.
        val webContainer = AgentWeb
            .with(this)
            .setAgentWebParent(webView, -1, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .interceptUnknownUrl()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setWebView(LollipopFixedWebView(this))
            .setOpenOtherPageWays(LoadStrategy.DIRECT)
            .createAgentWeb()
            .get()
        webView.setWeb(webContainer)

        webContainer.systemWebCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
        val settings = webContainer.systemWebCreator?.webView?.settings
        // Lets media start playing without a user tap.
        settings?.mediaPlaybackRequiresUserGesture = false
    }

    private fun initData() {
        showUrl = intent.getBooleanExtra("URL_VISIBILITY", true)

        setSupportActionBar(toolbar)
        toolbar.title = ""

        pageTitle = intent.getStringExtra("TITLE")
        pageTitle?.let { toolbar.title = it }
        // Clients that fill the title from the page are installed only when no title was passed.
        if (pageTitle.isNullOrEmpty()) {
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Only fills an empty title; onReceivedTitle below overwrites it regardless.
                    if (toolbar.title.isNullOrEmpty()) {
                        toolbar.title = view?.title
                    }
                    if (url != null && url.startsWith("http")) {
                        if (showUrl) toolbar.subtitle = url
                    }
                    AppLogger.log("title===>${toolbar.title}")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (toolbar.title.isNullOrEmpty()) {
                        toolbar.title = view?.title
                    }
                    if (url != null && url.startsWith("http")) {
                        if (showUrl) toolbar.subtitle = url
                    }
                    AppLogger.log("title===>${toolbar.title}")
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    // Certificate errors cancel the load instead of proceeding.
                    handler.cancel()
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    toolbar.title = view?.title
                }
            }
        }

        val uri = intent.data
        // The query parameter wins over the extra; with neither, an empty string is loaded.
        var url = uri?.getQueryParameter("url")
            ?: intent.getStringExtra("URL") ?: ""

        if (url.startsWith("http")) if (showUrl) toolbar.subtitle = url

        // Must follow the client assignments above, since the builder receives their current
        // values.
        setupWebView()

        webView.loadUrl(url)

        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sys_web_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The web view gets the key first; default handling runs only when it returns false.
        return webView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike initData, only the URL extra is read, and the title changes only when the new
        // intent carries one.
        pageTitle = intent?.getStringExtra("TITLE")
        pageTitle?.let { toolbar.title = it }
        val url = intent?.getStringExtra("URL")
        url?.let {
            if (it.startsWith("http")) if (showUrl) toolbar.subtitle = it
            webView.loadUrl(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exceptions from clipboard or share calls are swallowed; the superclass result is
        // returned for every item.
        runCatching {
            when (item.itemId) {
                R.id.copy_link -> {
                    val url = webView.currentUrl ?: ""
                    ShareHelper.copyToClipboard(this, url)
                    ToastUtils.showToast(this, R.string.copy_success)
                }
                R.id.refresh -> {
                    webView.reload()
                }
                R.id.share -> {
                    val title = toolbar.title.toString()
                    val url = webView.currentUrl ?: ""
                    ShareHelper.shareText(this, title, url)
                }
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        webView.pause()
        super.onPause()

    }

    override fun onResume() {
        webView.resume()
        super.onResume()

    }

    companion object
}
