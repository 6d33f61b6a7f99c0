/*
 * Shows a web ad page full screen in an AgentWeb view, with a tip view shown in its place when
 * there is no network. onCreate binds the layout by hand, calls disableTbs on WebConfig through
 * reflection and appends the channel and package as query parameters. It then loads the page with
 * unknown URLs intercepted, permission requests handed to DenyAllInterceptor and
 * AdInterceptWebClient as the client. The lifecycle overrides forward pause, resume and destroy to
 * the web view.
 */
package com.example.earthwebad

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.common.ApkFileProvider
import app.web2.ScaffoldWebBinding
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.web.ScaffoldWebView
import top.lormeren.web.AgentWeb
import top.lormeren.web.nokernel.WebConfig
import util.AppLogger
import app.util.NetworkUtils
import app.util.ReflectAdLoader
import app.util.StatusBarUtils
import app.util.setClickGuard
import app.web.AdInterceptWebClient
import app.web.DenyAllInterceptor
import app.web.FinishClickHandler

class ADEarthActivity : SimpleActivity() {
    lateinit var binding: ScaffoldWebBinding
    var url = "https://static.pc.ad-page.example/adpage/index.htm"
    var webHandler: AgentWeb? = null

    val openUrl = "web://earth/open"
    val returnUrl = "web://earth/return"
    val webUrl = "web://earth/web"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout's child views; a missing one is reported by its resource name.
        val view = layoutInflater.inflate(R.layout.activity_earth_ad, null, false)
        // id tracks the view being looked up, so the error names the first missing one:
        // tv_check_web_tip if that is absent, otherwise webView.
        var id = R.id.tv_check_web_tip
        val tvCheckWebTip = ViewBindings.findChildViewById<TextView>(view, id)
        val scaffoldWebView = if (tvCheckWebTip != null) {
            id = R.id.webView
            ViewBindings.findChildViewById<ScaffoldWebView>(view, id)
        } else {
            null
        }
        if (tvCheckWebTip == null || scaffoldWebView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        binding = ScaffoldWebBinding(view as ConstraintLayout, tvCheckWebTip, scaffoldWebView)
        StatusBarUtils.setup(this)
        // Called by name through reflection.
        try {
            // A failure is only printed, so the page still opens.
            ReflectAdLoader.on(WebConfig).call("disableTbs")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        setContentView(binding.root)
        // When online, the web view shows and the tip view hides; when offline, the reverse.
        binding.titleView.visibility = if (NetworkUtils.isNetworkAvailable(this)) View.GONE else View.VISIBLE
        binding.webView.visibility = if (NetworkUtils.isNetworkAvailable(this)) View.VISIBLE else View.GONE
        AppLogger.debug("初始化----功能广告")
        // Example: channel c1 and package a.b turn the page into index.htm?ch=c1&pkg=a.b, with the
        // values encoded by Uri.Builder.
        val finalUrl = Uri.parse(url).buildUpon()
            .appendQueryParameter("ch", ApkFileProvider.getChannel())
            .appendQueryParameter("pkg", packageName)
            .build()
            .toString()
        url = finalUrl
        AppLogger.debug("初始化----功能广告--baseUrl==>$url")

        val configWebView = url
        // The web view is attached to binding.webView and fills its parent, with AgentWeb's
        // indicator closed and its WebViewClient helper replaced by the custom client.
        val builder = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webView,
                -1,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setMainFrameErrorView(-1, -1)
            .interceptUnknownUrl()
            .setPermissionInterceptor(DenyAllInterceptor())
            .closeWebViewClientHelper()
            .setWebViewClient(AdInterceptWebClient(this))
            .createAgentWeb()
        webHandler = builder.go(configWebView)
        webHandler?.clearWebCache()
        // Scrolling, scroll bars, overscroll and zoom are turned off on the underlying WebView,
        // but only when AgentWeb exposes one.
        webHandler?.systemWebCreator?.webView?.let { webView ->
            webView.setScrollContainer(false)
            webView.setHorizontalScrollBarEnabled(false)
            webView.setVerticalScrollBarEnabled(false)
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER)
            webView.settings.setSupportZoom(false)
        }
        binding.titleView.setClickGuard(onClick = FinishClickHandler(this))
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity, and resetTbsStatus is called afterwards
        // with any failure ignored.
        webHandler?.webLifeCycle?.onDestroy()
        super.onDestroy()
        runCatching { ReflectAdLoader.on(WebConfig).call("resetTbsStatus") }
    }

    override fun onPause() {
        // The web view pauses before the activity does, while onResume resumes it after the
        // activity.
        webHandler?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webHandler?.webLifeCycle?.onResume()
    }
}
