package app.upgrade

/**
 * HttpManager 请求的结果：服务器回复的正文，或失败原因
 */
interface ApiCallback {
    fun onError(error: Throwable)

    fun onResponse(result: String)
}
