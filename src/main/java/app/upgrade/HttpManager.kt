package app.upgrade

/**
 * 升级库的网络请求接口（默认实现 UpgradeApi）
 */
interface HttpManager {
    /** 下载 url 到 path，进度和结果回调到主线程 */
    fun download(url: String, path: String, fileName: String, tag: String, callback: DownloadCallback)

    /** 取消带 tag 的请求 */
    fun cancelByTag(tag: String)

    /** 上报本机应用信息（带 tag，可取消） */
    fun postAppInfoWithTag(url: String, tag: String, callback: ApiCallback)

    /** 上报本机应用信息 */
    fun postAppInfo(url: String, callback: ApiCallback)

    /** 请求在线配置 */
    fun postConfiguration(url: String, callback: ApiCallback, adCode: String, isForceShow: Boolean, userCode: String)
}
