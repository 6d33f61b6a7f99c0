/*
 * Shows one web page in a toolbar screen, with the web view built through the AgentWeb builder and
 * custom clients. The URL and optional title come from intent extras. onCreate inflates the
 * binding and then calls initData, which sets up the toolbar, builds the web view in setupWebView
 * and only then loads the URL. The WebViewClient filters navigations and keeps re-injecting a
 * script that hides page elements, the WebChromeClient suppresses JS dialogs and copies the page
 * title to the toolbar, and the lifecycle callbacks forward pause, resume and destroy to the bound
 * web view.
 */
package com.welmero.tmap.ui.activity

import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.binding.WebToolbarBinding
import util.AppLogger
import app.util.PermissionUtils

import top.lormeren.web.LoadStrategy
import top.lormeren.web.PermissionInterceptor

import com.google.gson.Gson

import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.web.system.LollipopFixedWebView

class BdWebActivity : SimpleActivity() {
    /**
     * Intent extra keys that callers use to pass the page address and the initial toolbar title.
     */
    companion object {
        const val URL = "URL"
        const val Title = "TITLE"
    }

    private var title: String? = null
    /**
     * Assigned in onCreate before initData runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebToolbarBinding
    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        // The title is blanked first so the toolbar stays empty when no title extra was given.
        binding.toolbar.title = ""
        title = intent.getStringExtra(Title)
        title?.let {
            setTitle(it)
        }

        // A missing URL extra becomes an empty string, so loadUrl is still called.
        val loadUrl = intent.getStringExtra(URL) ?: ""
        // Must run before loadUrl so the custom clients and settings are in place for the first
        // request.
        setupWebView()
        AppLogger.logger.log("WebTrace 要加载 url：$loadUrl")

        binding.webView?.loadUrl(loadUrl) //加载url
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before initData because initData reads binding.toolbar and
        // binding.webView at once.
        binding = WebToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData(savedInstanceState)

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.resume()
    }

    /**
     * 每隔一秒隐藏一次页面底部的页脚和下载提示，直到页面关闭
     */
    private fun hideDiv(webView: WebView?) {
        AppLogger.logger.log("bobobo2 hideDiv")
        webView?.apply {
            // Each run injects the script and then schedules itself again 1000 ms later. If the
            // page has no element with the first class, the script throws before it reaches the
            // second statement.
            postDelayed({
                val functionName =
                    "javascript:(function() { document.getElementsByClassName('o-footer')[0].style.display='none'; document.getElementsByClassName('o-downloadtips-tint')[0].style.display='none'; })()"
                loadUrl(functionName)
                // The chain ends only once the activity is finishing; until then it repeats every
                // second.
                if (!isFinishing) {
                    hideDiv(this)
                }
            }, 1000)
        }
    }

    private fun setupWebView() {
        val webClient = object : WebViewClient() {
            // Each finished page starts its own hideDiv chain, so after two page loads two scripts
            // fire every second.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideDiv(view)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // 证书校验失败时不再加载页面内容
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url
                AppLogger.logger.log("WebTrace Url：$url")

                // Links that contain none of the three listed address patterns are routed by
                // scheme below. A link that contains any of them falls through and is blocked.
                if (!(url.toString()
                        .contains("https://map.baidu.com/zt/client/index/") || url.toString()
                        .contains("amapuri://viewPOIDetail") || (url.toString()
                        .contains("https://m.amap.com/"))
                            )
                ) {

                    if (url.scheme.startsWith("baidumap")) {
                        // Returning false lets the WebView load this link itself.
                        return false

                    } else if (url.scheme.startsWith("market")) {
                        // Returning true with no load silently drops market links.
                        return true

                    }
                    // Any other link is loaded into the same view, and true tells the WebView not
                    // to handle it again.
                    view?.loadUrl(request.url.toString())
                    return true
                }


                AppLogger.logger.log("WebTrace 需要拦截的Url：$url")
                return true
            }
        }


        //屏蔽网页的JS弹窗
        val webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?,
            ): Boolean {
                AppLogger.logger.log("WebTrace onJsAlert===>")
                // Cancelling the result and returning true means the page gets no dialog and
                // JavaScript receives the cancel outcome.
                result?.cancel()
                return true
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?,
            ): Boolean {
                AppLogger.logger.log("WebTrace onJsConfirm===>")
                result?.cancel()
                return true
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?,
            ): Boolean {
                AppLogger.logger.log("WebTrace onJsPrompt===>")
                result?.cancel()
                return true;
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {

                AppLogger.logger.log("WebTrace newProgress：$newProgress")

            }

            override fun onReceivedTitle(view: WebView, title: String) {
                AppLogger.logger.log("WebTrace 标题：$title")
                // The placeholder title of a blank page is not shown, so the previous title stays.
                if (title != "about:blank") {

                    binding.toolbar.title = title
                }

            }


        }

        // The WebView is created here and attached through the builder. LoadStrategy.DISALLOW is
        // passed as the open-other-page setting.
        val lGroup =
            top.lormeren.web.AgentWeb.with(this).setAgentWebParent(binding.webView, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().interceptUnknownUrl().setWebViewClient(webClient).setWebChromeClient(webChromeClient)
                .setPermissionInterceptor(object : PermissionInterceptor {
                    override fun intercept(
                        url: String?,
                        permissions: Array<out String>,
                        action: String,
                    ): Boolean {
                        AppLogger.logger.log("bobobo2 intercept permissions=${Gson().toJson(permissions)} action=$action url=$url")
                        // Only location requests, and only when PermissionUtils.hasPermissions
                        // reports the location permissions as granted, return false. Every other
                        // request returns true.
                        if (action == "location" && PermissionUtils.hasPermissions(
                                this@BdWebActivity,
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                            )
                        ) {
                            AppLogger.logger.log("bobobo2 intercept 有权限就直接允许")
                            return false
                        }

                        return true
                    }

                }).setWebView(LollipopFixedWebView(this)).setOpenOtherPageWays(LoadStrategy.DISALLOW).createAgentWeb().get()

        binding.webView?.setWeb(lGroup)
        // Turns off the hardware or software layer for the created WebView.
        lGroup.systemWebCreator?.webView?.setLayerType(View.LAYER_TYPE_NONE, null)
        //支持网页播放视频
        lGroup.systemWebCreator?.webView?.getSettings()?.setMediaPlaybackRequiresUserGesture(false)

        val agentWeb = lGroup.agentWebSettings?.webSettings
        // JavaScript is enabled here, after the builder has run, so the injected hideDiv script
        // can run once pages finish loading.
        agentWeb?.setJavaScriptEnabled(true)

    }
}
