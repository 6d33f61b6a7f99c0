package handler

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Global hook on every request of the scaffold's OkHttp clients (set with
 * ScaffoldConfig.getInstance(..).setGlobalHttpHandler). onHttpRequest may return a changed request
 * to send instead; onHttpResponse sees each response, with the request's "Domain-Name" header as
 * key (null when it has none).
 */
interface HttpHandler {

    fun onHttpRequest(chain: Interceptor.Chain, request: Request): Request

    fun onHttpResponse(key: String?, chain: Interceptor.Chain, response: Response): Response
}
