/*
 * Shows one web page in an in-app browser screen whose toolbar carries a title and the page URL.
 * onCreate inflates the binding and calls initData. initData reads the title and URL from the
 * launching intent, builds page and dialog callbacks only when no title was given, calls
 * setupWebView to wrap binding.webView with AgentWeb, and then loads the URL. onNewIntent loads
 * later requests into the same web view. Lifecycle callbacks pass pause, resume and destroy on to
 * the web view, and the options menu offers reload, copy link and share.
 */
package com.welmero.tmap.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import top.lormeren.web.LoadStrategy
import com.quadato.ad.R
import app.binding.WebActivityBinding
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.web.ScaffoldWebView
import top.lormeren.web.AgentWeb
import top.lormeren.web.system.LollipopFixedWebView
import util.AppLogger
import app.util.ShareHelper
import app.util.ToastUtils

class WebActivity : SimpleActivity() {
    /**
     * Both clients stay null when the intent carries a non-empty title, and they must be set
     * before setupWebView hands them to the builder.
     */
    private var webViewClient: WebViewClient? = null
    private var webChromeClient: WebChromeClient? = null
    private var title: String? = null
    private lateinit var binding: WebActivityBinding
    fun initData() {
        setSupportActionBar(binding.toolbar)
        // Cleared so the toolbar starts empty, because the page callbacks below fill the title
        // only while it stays empty.
        binding.toolbar.title = ""
        title = intent.getStringExtra("TITLE")
        if (title != null) {
            setTitle(title)
        }
        // Without a given title, the toolbar follows the page's title and URL
        if (title == null || title!!.isEmpty()) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Once a page finishes, the title is filled only if it is still empty, so a
                    // title set by onReceivedTitle is kept. The subtitle follows every URL
                    // starting with "http", which covers both http and https.
                    if (binding.toolbar.title.isNullOrEmpty()) {
                        binding.toolbar.title = view?.title
                    }
                    if (url?.startsWith("http") == true) {
                        binding.toolbar.subtitle = url
                    }
                    AppLogger.d("title===>" + binding.toolbar.title)
                }

                // The same rule runs as soon as loading begins, so a new URL shows in the subtitle
                // before the page finishes.
                override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                    super.onPageStarted(view, url, bitmap)
                    if (binding.toolbar.title.isNullOrEmpty()) {
                        binding.toolbar.title = view?.title
                    }
                    if (url?.startsWith("http") == true) {
                        binding.toolbar.subtitle = url
                    }
                    AppLogger.d("title===>" + binding.toolbar.title)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Unlike the page callbacks, this overwrites any title already shown.
                    binding.toolbar.title = view?.title
                }

                // JavaScript dialogs are dismissed without being shown
                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    AppLogger.d("WebActivity onJsAlert===>")
                    // Cancelling resolves the script's call (a confirm yields false), and
                    // returning true keeps WebView from showing its own dialog.
                    result?.cancel()
                    return true
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    AppLogger.d("WebActivity onJsConfirm===>")
                    result?.cancel()
                    return true
                }

                override fun onJsPrompt(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ): Boolean {
                    AppLogger.d("WebActivity onJsPrompt===>")
                    // A cancelled prompt returns null to the script.
                    result?.cancel()
                    return true
                }
            }
        }
        (intent.data?.getQueryParameter("url") ?: intent.getStringExtra("URL").orEmpty()).let {
            if (it.startsWith("http")) {
                binding.toolbar.subtitle = it
            }
            // Must run before loadUrl, because it builds the container from the clients above and
            // attaches it to binding.webView.
            setupWebView()
            binding.webView?.loadUrl(it)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    fun setupWebView() {
        // The builder takes the clients prepared in initData and a LollipopFixedWebView created
        // for this activity. get() returns the container that is then passed to binding.webView.
        val container = AgentWeb.with(this)
            .setAgentWebParent(binding.webView, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .interceptUnknownUrl()
            .setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .setWebView(LollipopFixedWebView(this))
            .setOpenOtherPageWays(LoadStrategy.DISALLOW)
            .createAgentWeb()
            .get()
        binding.webView?.setWeb(container)
        // LAYER_TYPE_NONE removes any extra rendering layer from the inner web view. The next
        // setting lets media start playing without a user tap.
        container.systemWebCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
        container.systemWebCreator?.webView?.settings?.mediaPlaybackRequiresUserGesture = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own destroy handling.
        binding.webView?.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events reach the web view first, and the activity's default handling runs only when
        // the web view does not consume the event.
        return binding.webView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the URL extra is read here, not the url query parameter. The title changes only
        // when a TITLE extra is present, and the existing callbacks and container are reused
        // without calling setupWebView again.
        title = intent?.getStringExtra("TITLE")
        if (title != null) {
            binding.toolbar.title = title
        }
        intent?.getStringExtra("URL")?.let {
            if (it.startsWith("http")) {
                binding.toolbar.subtitle = it
            }
            binding.webView?.loadUrl(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sys_web_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // runCatching discards any exception from the menu actions, and the super result is
        // returned whatever item was chosen.
        runCatching {
            when (item.itemId) {
                R.id.refresh -> binding.webView?.reload()
                R.id.copy_link -> {
                    ShareHelper.copyToClipboard(this, binding.webView?.currentUrl.orEmpty())
                    ToastUtils.show(this, R.string.copy_success)
                }

                R.id.share -> ShareHelper.shareText(
                    this,
                    binding.toolbar.title.toString(),
                    binding.webView?.currentUrl.orEmpty()
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The web view is paused, and on resume resumed, before the activity's own handling runs.
        binding.webView?.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView?.resume()
        super.onResume()
    }

    companion object
}
