/*
 * Talks to an upgrade server over one shared OkHttp client. It posts device and app details or a
 * configuration request as JSON, and it streams an APK download to a file. Every OkHttp callback
 * runs on a background thread and is re-posted through mHandler, so caller callbacks always arrive
 * on the main thread. Requests built with a tag (download and postAppInfoWithTag) can later be
 * stopped by cancelByTag. The single shared object is reached through the companion's lazy
 * instance.
 */
package app.upgrade

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.common.ApkFileProvider
import util.AppLogger
import app.util.AppVersion
import com.google.gson.Gson
import com.dordezo.upgrade.data.ConfigurationRequestBody
import com.dordezo.upgrade.data.LocalAppInfo
import com.th.supplement.utils.AppActions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import top.lormeren.app.ScaffoldConfig
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/***
 * 网络请求实现类
 */
class UpgradeApi private constructor() : HttpManager {

    /**
     * Computed on first use and then reused; both postAppInfo variants put it into LocalAppInfo.
     */
    private val mAndroidID by lazy { AppActions.getDeviceId(ScaffoldConfig.getApplication()) }
    /**
     * Bound to the main looper so that each callback.post from an OkHttp thread runs on the UI
     * thread.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The builder goes through RetrofitUrlManager.with before build, and only the connect timeout
     * (15 s) is changed. Read and write timeouts keep the builder defaults.
     */
    private val mOkHttpClient by lazy {
        RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    override fun download(
        url: String,
        path: String,
        fileName: String,
        tag: String,
        callback: DownloadCallback
    ) {
        // Posted before the request is built, so onStart is queued ahead of every later progress,
        // finish or error post.
        mHandler.post { callback.onStart() }
        // path is treated as the full file location. Its parent directories are created so that
        // FileOutputStream can open the file later.
        val apkFile = File(path)
        if (!apkFile.exists()) {
            apkFile.parentFile?.mkdirs()
        }
        val request = Request.Builder()
            .url(url)
            .get()
            .tag(tag)
            .build()
        mOkHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mHandler.post { callback.onError(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    try {
                        val body = response.body!!
                        // Only a content type whose string form equals the APK type exactly is
                        // written to disk. Any other value, including a null type that prints as
                        // "null", is reported through onError with that string as the message.
                        when (body.contentType().toString()) {
                            "application/vnd.android.package-archive" -> {
                                // contentLength is -1 when the server sends no length. In that
                                // case max > 0 fails and no progress is posted. With a 4 MB body,
                                // after 1 MB has been written the fraction is 0.25.
                                val max = body.contentLength()
                                var current = 0L
                                inputStream = body.byteStream()
                                outputStream = FileOutputStream(apkFile)
                                val buff = ByteArray(8 * 1024)
                                var len: Int
                                // Cancellation is checked before each read of up to 8 KB, so
                                // cancelByTag stops the copy after at most one more chunk.
                                while (!call.isCanceled()) {
                                    len = inputStream.read(buff)
                                    if (len == -1) break
                                    outputStream.write(buff, 0, len)
                                    outputStream.flush()
                                    current += len.toLong()
                                    // The lambda captures current by reference and reads it when
                                    // it runs on the main thread, so a report can show a value
                                    // already past the chunk that posted it.
                                    if (max > 0) mHandler.post { callback.onProgress(current.toFloat() / max, max) }
                                }
                                // A cancelled download returns with no callback at all. The partly
                                // written file is left in place, while the finally block still
                                // closes the streams and the response.
                                if (call.isCanceled()) {
                                    return
                                }
                                try {
                                    // Permissions are set before onFinish: executable and readable
                                    // for everyone, writable only for the owner.
                                    apkFile.setExecutable(true, false)
                                    apkFile.setReadable(true, false)
                                    apkFile.setWritable(true, true)
                                    mHandler.post { callback.onFinish(apkFile) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    if (!call.isCanceled()) {
                                        mHandler.post { callback.onError(e) }
                                    }
                                }

                            }
                            else -> mHandler.post { callback.onError(Throwable(body.contentType().toString())) }
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        if (!call.isCanceled()) {
                            mHandler.post { callback.onError(e) }
                        }
                    } finally {
                        // Runs on every path, including the early return for a cancelled call.
                        inputStream?.close()
                        outputStream?.close()
                        response.close()
                    }

                }
            })
    }

    /**
     * Both running and queued calls are checked, because a tagged call can be in either list.
     * Calls that have already completed are not in either list and cannot match.
     */
    override fun cancelByTag(tag: String) {
        for (call in mOkHttpClient.dispatcher.runningCalls()) {
            if (call.request().tag() == tag) {
                call.cancel()
            }
        }
        for (call in mOkHttpClient.dispatcher.queuedCalls()) {
            if (call.request().tag() == tag) {
                call.cancel()
            }
        }
    }

    /**
     * Builds the same JSON as postAppInfo, but attaches a tag so cancelByTag can find the call.
     */
    override fun postAppInfoWithTag(url: String, tag: String, callback: ApiCallback) {
        val application = ScaffoldConfig.getApplication()
        val localAppInfo = LocalAppInfo(
            application.packageName,
            AppVersion.getVersionCode(application).toString(),
            AppVersion.getVersionName(application),
            ApkFileProvider.getChannel(),
            mAndroidID,
            getCpuAbiType()
        )
        AppLogger.debug("dev localAppInfo==$localAppInfo")
        val gson = Gson().toJson(localAppInfo)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = gson.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .tag(tag)
            .build()
        mOkHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mHandler.post { callback.onError(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read in full on the OkHttp thread, whatever the HTTP status.
                    // Non-2xx responses therefore also reach onResponse, and a missing body
                    // becomes an empty string.
                    val string = response.body?.string() ?: ""
                    mHandler.post { callback.onResponse(string) }
                }

            })
    }

    /**
     * No tag is set, so cancelByTag cannot match this call.
     */
    override fun postAppInfo(url: String, callback: ApiCallback) {
        val application = ScaffoldConfig.getApplication()
        val localAppInfo = LocalAppInfo(
            application.packageName,
            AppVersion.getVersionCode(application).toString(),
            AppVersion.getVersionName(application),
            ApkFileProvider.getChannel(),
            mAndroidID,
            getCpuAbiType()
        )
        AppLogger.debug("dev localAppInfo==$localAppInfo")
        val gson = Gson().toJson(localAppInfo)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = gson.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        mOkHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mHandler.post { callback.onError(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val string = response.body?.string() ?: ""
                    mHandler.post { callback.onResponse(string) }
                }

            })
    }

    /**
     * isForceShow is sent as 1 or 0. The version code is converted to Int for the request body.
     */
    override fun postConfiguration(
        url: String,
        callback: ApiCallback,
        adCode: String,
        isForceShow: Boolean,
        userCode: String
    ) {
        val application = ScaffoldConfig.getApplication()
        val requestBody = ConfigurationRequestBody(
            adCode,
            AppVersion.getVersionName(application),
            if (isForceShow) 1 else 0,
            Build.BRAND,
            application.packageName,
            userCode,
            AppVersion.getVersionCode(application).toInt()
        )
        AppLogger.debug("dev upgrade configuration==$requestBody")
        val gson = Gson().toJson(requestBody)
        val mediaType = "application/json".toMediaTypeOrNull()
        val postRequestBody = gson.toRequestBody(mediaType)
        val request = Request.Builder()
            .url(url)
            .post(postRequestBody)
            .build()
        mOkHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mHandler.post { callback.onError(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val string = response.body?.string() ?: ""
                    mHandler.post { callback.onResponse(string) }
                }

            })
    }

    /**
     * The result encodes which ABI lists are non-empty: 3 for both, 1 for only 32-bit, 2 for only
     * 64-bit, and -1 for neither. A device listing arm64-v8a and armeabi-v7a yields 3.
     */
    private fun getCpuAbiType(): Int {
        val supportedArm32 = !Build.SUPPORTED_32_BIT_ABIS.isNullOrEmpty()
        val supportedArm64 = !Build.SUPPORTED_64_BIT_ABIS.isNullOrEmpty()
        return if (supportedArm32 && supportedArm64) {
            3
        } else if (supportedArm32) {
            1
        } else if (supportedArm64) {
            2
        } else {
            -1
        }
    }

    /**
     * The default lazy is synchronized, so concurrent first accesses still create only one
     * UpgradeApi.
     */
    companion object {
        //单例对象
        val instance by lazy { UpgradeApi() }
    }
}
