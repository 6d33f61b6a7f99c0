/*
 * Shows a web page under a toolbar. onCreate inflates the binding and calls initData, which reads
 * the TITLE, URL and URL_VISIBILITY extras, sets up the toolbar and, only when no title was given,
 * builds web clients that keep the toolbar in step with the page. initWebView then wraps
 * binding.webView in an AgentWeb container before the URL is loaded. Lifecycle callbacks pass
 * pause, resume and destroy on to the web view, and the menu shares, copies or reloads the current
 * URL.
 */
package com.welmero.tmap.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import top.lormeren.web.LoadStrategy
import com.quadato.ad.R
import app.binding.WebToolbarBinding2
import util.AppLogger
import app.util.ShareHelper
import app.util.ToastUtils
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.web.AgentWeb
import top.lormeren.web.system.LollipopFixedWebView

class SystemWebActivity : SimpleActivity() {
    private var webViewClient: WebViewClient? = null
    private var webChromeClient: WebChromeClient? = null
    private var title: String? = null
    lateinit var binding: WebToolbarBinding2
    /**
     * Read once in initData and never re-read, so onNewIntent keeps the first intent's choice for
     * showing the URL as subtitle.
     */
    private var urlVisible: Boolean = true

    fun initData() {
        val intent = intent
        urlVisible = intent.getBooleanExtra("URL_VISIBILITY", true)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.run {
            // Inside run, title resolves to the toolbar's title, not the activity field, so the
            // toolbar starts blank.
            title = ""
        }
        title = intent.getStringExtra("TITLE")
        title?.let {
            setTitle(it)
        }

        // Without a given title, the toolbar follows the page's title and URL
        if (title.isNullOrEmpty()) {
            // These clients must exist before initWebView, which reads both fields; when a title
            // was given they stay null.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Only fills an empty title, so a title set by onReceivedTitle is not replaced
                    // when navigation starts or ends.
                    if (binding.toolbar.title.isNullOrEmpty()) {
                        binding.toolbar.title = view?.title
                    }
                    // Non-http URLs never become the subtitle; with urlVisible false no URL is
                    // shown at all.
                    if (url?.startsWith("http") == true && urlVisible){
                        binding.toolbar.subtitle = url
                    }
                    AppLogger.log("title===>${binding.toolbar.title}")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (binding.toolbar.title.isNullOrEmpty()) {
                        binding.toolbar.title = view?.title
                    }
                    if (url?.startsWith("http") == true && urlVisible){
                        binding.toolbar.subtitle = url
                    }
                    AppLogger.log("title===>${binding.toolbar.title}")
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler,
                    error: SslError?
                ) {
                    // Cancelling stops the load of any page that reports a certificate error.
                    handler.cancel()
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Unlike the page callbacks, this always overwrites the toolbar title with the
                    // title the page reports.
                    binding.toolbar.title = view?.title
                }
            }
        }
        // The "url" query parameter of the intent data wins over the URL extra
        val url = intent.data?.getQueryParameter("url") ?: intent.getStringExtra("URL").orEmpty()
        if (url.startsWith("http") && urlVisible)
            binding.toolbar.subtitle = url
        initWebView()
        binding.webView?.loadUrl(url)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebToolbarBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The showTips preference, true when unset, picks which menu resource is inflated.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("showTips", true)) {
            menuInflater.inflate(R.menu.sys_web_tips_menu, menu)
        } else {
            menuInflater.inflate(R.menu.sys_web_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        binding.webView?.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view gets the key first; only when it does not consume it does the activity's
        // default handling run.
        val result = binding.webView!!.onKeyDown(keyCode, event)
        return if (!result) {
            super.onKeyDown(keyCode, event)
        } else {
            result
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent without TITLE leaves the toolbar title as it was, and one without URL loads
        // nothing.
        title = intent?.getStringExtra("TITLE")
        title?.let {
            binding.toolbar.title = it
        }
        intent?.getStringExtra("URL")?.let {
            if (it.startsWith("http") && urlVisible)
                binding.toolbar.subtitle = it
            binding.webView?.loadUrl(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                R.id.share -> {
                    val title = binding.toolbar.title.toString()
                    val url = binding.webView?.currentUrl
                    ShareHelper.shareText(this, title, url.orEmpty())
                }
                R.id.copy_link -> {
                    ShareHelper.copyToClipboard(this, binding.webView?.currentUrl.orEmpty())
                    ToastUtils.show(this, R.string.copy_success)
                }
                R.id.refresh -> {
                    binding.webView?.reload()
                }
            }
        } catch (e: Throwable) {
        }
        // Every item, handled or not, falls through to the default result.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        binding.webView?.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView?.resume()
        super.onResume()
    }

    private fun initWebView() {
        val container = AgentWeb.with(this)
            .setAgentWebParent(binding.webView, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .interceptUnknownUrl()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setWebView(LollipopFixedWebView(this))
            .setOpenOtherPageWays(LoadStrategy.DIRECT)
            .createAgentWeb()
            .get()
        binding.webView?.setWeb(container)
        // LAYER_TYPE_NONE removes any offscreen layer the AgentWeb-created web view may have been
        // given.
        container.systemWebCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
        val webSettings = container.systemWebCreator?.webView?.settings
        // Lets media on the page start playing without a user tap.
        webSettings?.mediaPlaybackRequiresUserGesture = false
    }
}
