/*
 * Adds device and app identification headers to outgoing requests whose host matches a configured
 * URL, and leaves every other request untouched. The host comes from the request URL, or from the
 * RetrofitUrlManager domain when a Domain-Name header is present. The encoded signature is
 * computed once and cached per instance, and the device id is resolved lazily. Responses pass
 * through unchanged.
 */
package com.th.supplement.net

import app.common.codec.SignatureUtils
import android.content.Context
import android.os.Build
import com.th.supplement.utils.AppActions
import com.th.supplement.utils.ScaffoldNativeUtils
import handler.HttpHandler
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.util.AppVersion
import app.common.ApkFileProvider

/**
 *添加设备信息
 */
class DeviceParamInterceptor(val mContext: Context, private val urls: List<String>) : HttpHandler {
    val androidID: String by lazy { AppActions.getDeviceId(mContext) }
    private var signature: String? = null

    override fun onHttpRequest(chain: Interceptor.Chain, request: Request): Request {
        if (request.url == null) {
            return request
        }
        var flag = false
        try {
            var urlStr = request.url.scheme + "://" + request.url.host
            if (request.headers.names().contains("Domain-Name")) {
                val urlTmp = RetrofitUrlManager.getInstance().fetchDomain(request.headers.get("Domain-Name"))
                urlStr = urlTmp!!.scheme + "://" + urlTmp.host
            }
            flag = urls.any { it.contains(urlStr) }
        } catch (e: Exception) {
            // Any exception while resolving the host, including the one thrown when the domain
            // lookup returns null, sends the request on unchanged.
            return request
        }

        if (!flag) {
            return request
        }
        if (signature == null) {
            val info = ScaffoldNativeUtils.getSignatureInfotoStr()
            signature = info
            try {
                // A null native signature or an encoding failure leaves an empty string, and that
                // empty value is cached so the lookup is not retried.
                signature = if (info == null) "" else SignatureUtils.encode(info)
            } catch (e: Exception) {
                signature = ""
            }
        }
        var brand = Build.MODEL
        // The value becomes BRAND-MODEL before encoding, and any encoding error sends "unknown"
        // instead.
        brand = Build.BRAND + "-" + brand
        try {
            brand = SignatureUtils.encode(brand)!!
        } catch (e: Exception) {
            brand = "unknown"
        }
        // Headers are added to chain.request() rather than to the given request, so any difference
        // between the two is dropped.
        return chain.request().newBuilder()
                        .header("deviceId", androidID)
                        .header("api", Build.VERSION.SDK_INT.toString())
                        .header("model", brand)
                        .header("channel", ApkFileProvider.getChannel())
                        .header("versionCode",
                                AppVersion.getVersionCode(mContext).toString())
                        .header("versionName", AppVersion.getVersionName(mContext))
                        .header("sc", signature ?: "")
                        .header("pkgName", mContext.packageName ?: "")
                        .header("platform", "Android").build()
    }

    override fun onHttpResponse(key: String?, chain: Interceptor.Chain, response: Response): Response {
        return response
    }

}
