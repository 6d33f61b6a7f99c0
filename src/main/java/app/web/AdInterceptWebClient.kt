/*
 * Intercepts a WebView's resource requests to act on a few special links from an ad page. The link
 * is checked in order against openUrl, returnUrl and then the webUrl prefix. These links open the
 * app or the market, finish the activity, or open a browser, and each gets a fixed placeholder
 * response. Other links go to default handling.
 */
package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.ApkFileProvider
import util.AppLogger
import com.example.earthwebad.ADEarthActivity
import com.th.supplement.utils.AppActions
import java.io.ByteArrayInputStream
import java.net.URLDecoder

/**
 * 广告拦截
 */
public class AdInterceptWebClient(public val activity: ADEarthActivity) : WebViewClient() {

    /**
     * 拦截Http 请求
     */
    public override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        // A missing request also gets the placeholder response.
        if (request == null) return createResponse()
        try {
            val link = request.url.toString()

            // 下载或打开应用
            if (link == activity.openUrl) {
                // 已安装则直接打开应用，否则跳转下载
                activity.apply {
                    AppLogger.log("功能广告---调用方法---goDownloadApk")
                    // Launches the fixed package if it is installed, and otherwise opens the
                    // market chosen for the current channel. The reload is posted to the UI thread
                    // because this callback runs on a WebView background thread.
                    if (AppActions.isPackageInstalled(this, "com.earth.bdspace")) {
                        AppActions.launchApp(this, "com.earth.bdspace")
                    } else {
                        AppActions.openMarket(
                            this,
                            ApkFileProvider.getMarketPackage(ApkFileProvider.getChannel()),
                            "com.earth.bdspace"
                        )
                    }
                    runOnUiThread { webHandler?.urlLoader?.loadUrl(url) }
                }
                return createResponse()
            } else if (link == activity.returnUrl) {
                activity.apply {
                    AppLogger.log("功能广告---调用方法---back")
                    finish()
                }
                return createResponse()
            } else if (link.startsWith(activity.webUrl)) {
                // 调用广告功能
                val requests = link.split("?")
                AppLogger.log("功能广告---request--link==>$requests")
                if (requests.size >= 2) {
                    // For "<webUrl>?u=x%2Fy", the splits give "u" and "x%2Fy", which decodes to
                    // "x/y". Only the text between the first and second '=' is kept, and without a
                    // '?' or an '=' nothing opens.
                    val path = requests[1].split("=")
                    AppLogger.log("功能广告---request--link==>$path")
                    if (path.size >= 2) {
                        val localLink = URLDecoder.decode(path[1], "utf-8")
                        AppLogger.log("功能广告---request--link==>$localLink")

                        // 打开链接
                        AppActions.openBrowser(activity, localLink)
                    }
                }
                // The page is reloaded whether or not a link was opened.
                activity.runOnUiThread { activity.webHandler?.urlLoader?.loadUrl(activity.url) }
                return createResponse()
            }
            return super.shouldInterceptRequest(view, request)
        } catch (ex: Throwable) {
            AppLogger.log("功能广告---拦截异常==>${ex.stackTraceToString()}")
            // Any error is logged and answered with an empty text/plain response that has no body
            // stream.
            return WebResourceResponse("text/plain", "UTF-8", null)
        }
    }

    /**
     * 创建内容为“地球下载”的响应
     */
    private fun createResponse(): WebResourceResponse {
        // Kotlin's toByteArray encodes as UTF-8, which matches the declared encoding.
        val html = "地球下载".toByteArray()
        return WebResourceResponse("text/html", "UTF-8", ByteArrayInputStream(html))
    }
}
