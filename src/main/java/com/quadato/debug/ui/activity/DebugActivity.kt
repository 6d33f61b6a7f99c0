/*
 * Shows a gated debug screen that lets a developer repoint named API domains, toggle a proxy and
 * edit a stored ad config. onCreate first runs parseConfig, and the screen opens only when a
 * stored key matches the intent data encrypted with the app's signature digest and package name;
 * otherwise the activity finishes. bindUrlList merges the domains registered in RetrofitUrlManager
 * with candidate URLs from the config and fills sameKeys. saveUrls reads sameKeys to move
 * dependent domains along with their configurable key, then adjusts the shared OkHttpClient's TLS
 * fields by reflection according to the login host. Subclasses can add content through
 * contentLayoutId and initData.
 */
package com.quadato.debug.ui.activity

import adapter.UrlListAdapter

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import app.common.codec.SignatureUtils

import codec.UrlDecoder

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.tencent.mmkv.MMKV
import com.th.supplement.utils.AppActions
import com.quadato.debug.R
import com.quadato.debug.entity.DebugUrl
import com.quadato.debug.utils.DebugUtils

import app.common.ApkFileProvider
import state.AppStateUtils
import common.PrefsStore

import javax.net.ssl.SSLSocketFactory

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.internal.platform.Platform

import okhttp3.CertificatePinner
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.tls.CertificateChainCleaner

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit

import top.lormeren.app.ScaffoldConfig

import util.AppLogger
import app.util.AppVersion
import app.util.ReflectAdLoader

open class DebugActivity : AppCompatActivity() {
    private var urlRecycler: RecyclerView? = null
    private var contentFrame: FrameLayout? = null
    private var contentScroll: NestedScrollView? = null
    private var appInfoText: TextView? = null
    private var urlAdapter: UrlListAdapter? = null
    private var adConfigInput: EditText? = null
    private var proxySwitch: SwitchCompat? = null
    /**
     * Maps each configurable domain key to the non-configurable keys whose current URL equals its
     * own, so saveUrls can move them together; filled only by bindUrlList.
     */
    private val sameKeys = HashMap<String, ArrayList<String>>()
    private val mmkv : MMKV by lazy {
        MMKV.defaultMMKV()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed check has already called finish(), and returning here skips setContentView and
        // every view lookup, so no field below is set on that path.
        val cfg = parseConfig() ?: return
        setContentView(R.layout.activity_d)
        appInfoText = findViewById(R.id.tvAppInfo)
        urlRecycler = findViewById(R.id.rlvUrl)
        contentFrame = findViewById(R.id.flContent)
        contentScroll = findViewById(R.id.svContent)
        adConfigInput = findViewById(R.id.et_adConfig)
        proxySwitch = findViewById(R.id.swProxy)
        findViewById<Button>(R.id.btnUrlSave).setOnClickListener {
            saveUrls()
        }
        setupDebugInfo()
        bindUrlList(cfg)
        // contentLayoutId() is called twice, so an override should return the same id each time;
        // initData runs only after the subclass layout is inflated into flContent.
        if (contentLayoutId() != 0) {
            contentFrame?.addView(View.inflate(this, contentLayoutId(), null))
            initData()
        }
    }

    /**
     * Hook for subclasses, called only when contentLayoutId() is non-zero, after the extra layout
     * is attached.
     */
    @Keep
    open fun initData() {

    }

    fun getRetrofit(): Retrofit? {
        // getRetrofit is invoked on ScaffoldConfig and its result discarded; only afterwards is
        // retrofitMap read.
        ReflectAdLoader.on(ScaffoldConfig::class.java.name).call("getRetrofit").get()
        val hashMap = ReflectAdLoader.on(ScaffoldConfig::class.java.name).field("retrofitMap").get() as Map<String, Retrofit>?
        val retrofitMapnew = HashMap<String, Retrofit>()
        // Keeps only the first key seen for each distinct Retrofit instance, so aliases of one
        // instance collapse to a single entry.
        hashMap?.forEach { (key, value) ->
            if (!retrofitMapnew.values.contains(value)) {
                retrofitMapnew[key] = value
            }
        }

        AppLogger.log("bobobo2 $retrofitMapnew")
        var retrofit: Retrofit? = null
        // Prefer the first non-"default" Retrofit, fall back to the "default" one
        try {
            // first() throws when every entry is "default" or the map is empty; the catch logs it
            // and the finally block falls back to the "default" entry, which may itself be null.
            retrofit = retrofitMapnew!!.filter { it.key != "default" }.toList().first().second
        } catch (e: Exception) {
            AppLogger.log("bobobo 获取retrofit 失败")
        } finally {
            if (retrofit == null) {
                retrofit = retrofitMapnew!!.get("default")
            }
            AppLogger.log("bobobo 获取retrofit" + retrofit)
        }
        return retrofit
    }

    @Throws(JSONException::class)
    fun parseUrlMap(jsonObject: JSONObject, hashMap: HashMap<String, DebugUrl>) {
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val arr = jsonObject.getJSONArray(key)
            val urls = arrayListOf<String>()

            for (i in 0..arr.length() - 1) {
                urls.add(arr.getString(i))
            }

            hashMap[key] = DebugUrl(key, urls, "")
        }
    }

    fun saveUrls() {
        // Only entries with more than one candidate are written back, since single-entry rows come
        // from domains with no configured alternatives. Each write also repoints every key that
        // bindUrlList linked to it in sameKeys.
        urlAdapter?.baseList?.filterNotNull()?.forEach {
            if (it.urls.size > 1) {
                RetrofitUrlManager.getInstance().putDomain(it.key, it.url)
                sameKeys[it.key]?.forEach { iterms ->
                    RetrofitUrlManager.getInstance().putDomain(iterms, it.url)
                }
            }
        }
        // These early returns, and the one for a missing login host, also skip saving AD_CONFIG
        // and finish(), so the screen stays open.
        val retrofit = getRetrofit() ?: return
        val client = ReflectAdLoader.on(retrofit).field("callFactory").get() as OkHttpClient
        val hashMap = ReflectAdLoader.on(RetrofitUrlManager.getInstance()).field("mDomainNameHub").get() as Map<String, HttpUrl>
        val loginUrl = hashMap["login"]

        val baseUrlHost = loginUrl?.host ?: return
        // The login domain's host picks the TLS branch: the formal host installs the DebugUtils
        // factory and trust manager, the two public hosts move back to platform defaults, and any
        // other host leaves the client untouched.
        val isPublicLogin = baseUrlHost == "pre.user.service.example" || baseUrlHost == "api.service.example"
        val isFormalLogin = baseUrlHost == "user.api.service.example"

        // Swap the client's TLS setup by reflection to match the chosen environment
        if (isFormalLogin) {
            AppLogger.log("bobobo2 设置正式环境")
            try {
                // A null routeDatabase is replaced first so the client has one before its TLS
                // fields are swapped and verifyClientState runs.
                if (ReflectAdLoader.on(client).field("routeDatabase").get() as RouteDatabase? == null){
                    AppLogger.log("bobobo2 正式环境设置111 routeDatabase")
                    ReflectAdLoader.on(client).set("routeDatabase", RouteDatabase())
                }
                ReflectAdLoader.on(client).set("sslSocketFactoryOrNull", DebugUtils.sslSocketFactory)
                ReflectAdLoader.on(client).set("certificateChainCleaner", CertificateChainCleaner.get(DebugUtils.trustManager))
                ReflectAdLoader.on(client).set("x509TrustManager", DebugUtils.trustManager)
                // verifyClientState is called after all three TLS fields are set, so it sees the
                // new factory, cleaner and trust manager together.
                ReflectAdLoader.on(client).call("verifyClientState")
            } catch (e: Throwable) {
                AppLogger.log("DebugActivity 正式环境设置 反射崩溃")
            }
        } else if (isPublicLogin) {
            try {
                // The current factory is read through newBuilder(). A DebugUtils factory marks the
                // formal setup, and null marks a client with no TLS factory set.
                val sslSocketFactory = ReflectAdLoader.on(client.newBuilder()).field("sslSocketFactoryOrNull").get() as SSLSocketFactory?
                if (baseUrlHost == "api.service.example") {
                    // Both the DebugUtils-factory case and the null case end in the same platform
                    // TLS setup with the default pinner; any other factory is left as it is.
                    if (sslSocketFactory == DebugUtils.sslSocketFactory) {
                        AppLogger.log("bobobo2 正式环境切换成测试环境")
                        val trustManager = Platform.get().platformTrustManager()
                        ReflectAdLoader.on(client).set("x509TrustManager", trustManager)
                        ReflectAdLoader.on(client).set("sslSocketFactoryOrNull",Platform.get().newSslSocketFactory(trustManager))
                        ReflectAdLoader.on(client).set("certificateChainCleaner",CertificateChainCleaner.get(trustManager))
                        ReflectAdLoader.on(client).set("certificatePinner",CertificatePinner.DEFAULT)
                    } else {
                        AppLogger.log("bobobo2 预发布环境切换成测试环境")
                        if (sslSocketFactory == null) {
                            AppLogger.log("bobobo2 预发布环境切换成测试环境 证书为空的情况")
                            val trustManager = Platform.get().platformTrustManager()
                            ReflectAdLoader.on(client).set("x509TrustManager", trustManager)
                            ReflectAdLoader.on(client).set("sslSocketFactoryOrNull",Platform.get().newSslSocketFactory(trustManager))
                            ReflectAdLoader.on(client).set("certificateChainCleaner",CertificateChainCleaner.get(trustManager))
                            ReflectAdLoader.on(client).set("certificatePinner",CertificatePinner.DEFAULT)
                        }
                    }

                } else {
                    // For the pre-release host only a client still carrying the DebugUtils factory
                    // is changed; a client already on another factory is only logged.
                    if (sslSocketFactory == DebugUtils.sslSocketFactory) {
                        AppLogger.log("bobobo2 正式环境切换成预发布环境")
                        // Setting the platform factory, cleaner and trust manager together brings
                        // the client back to the default TLS state of the pre-release setup.
                        val trustManager = Platform.get().platformTrustManager()
                        ReflectAdLoader.on(client).set("sslSocketFactoryOrNull",Platform.get().newSslSocketFactory(trustManager))
                        ReflectAdLoader.on(client).set("certificateChainCleaner",CertificateChainCleaner.get(trustManager))
                        ReflectAdLoader.on(client).set("x509TrustManager",trustManager)
                        ReflectAdLoader.on(client).set("certificatePinner",CertificatePinner.DEFAULT)
                        ReflectAdLoader.on(client).call("verifyClientState")
                        AppLogger.log("bobobo2 正式环境设置为空333" )
                    } else {
                        AppLogger.log("bobobo2 测试切换成预发布环境")
                    }
                }
            } catch (e: Throwable) {
                AppLogger.log("DebugActivity 正式环境设置为空 反射崩溃" + e.message)
            }
        }

        // The input is visible only when setupDebugInfo found a non-empty saved AD_CONFIG, so this
        // overwrites an existing value and never creates a first one.
        if (adConfigInput?.visibility == View.VISIBLE) {
            mmkv.encode("AD_CONFIG",adConfigInput?.text?.toString())
        }
        finish()
    }

    /**
     * Returns the parsed "DA" config only when all checks pass: non-empty intent data, a stored
     * JSON with a non-empty "key", an available signature, and a match between "key" and the
     * intent data encrypted with "<SHA256 digest>:<packageName>". Each failure calls finish() and
     * returns null.
     */
    fun parseConfig(): JSONObject? {
        val dataString = intent.dataString
        if (dataString.isNullOrEmpty()) {
            finish()
            return null
        }
        val str = PrefsStore.getString("DA")
        if (str.isNullOrEmpty()) {
            finish()
            return null
        }
        val cfg: JSONObject
        val result: String
        try {
            cfg = JSONObject(str)
            result = cfg.getString("key")
        } catch (e: Throwable) {
            AppLogger.log("json 解析失败")
            finish()
            return null
        }

        if (result.isEmpty()) {
            finish()
            return null
        }

        val byteArray = SignatureUtils.getSignature()
        AppLogger.log("签名::::" + byteArray)

        if (byteArray == null) {
            finish()
            return null
        }

        // The digest joined with the package name forms the key for encrypting the intent data, so
        // the same data yields a different value in another build or package.
        val signature = SignatureUtils.digest(byteArray, "SHA256")

        val config = DebugUtils.encryptContent(dataString, "$signature:$packageName")

        // Only an exact string match passes; a null or differing key finishes the activity.
        if (result != config) {
            finish()
            return null
        }
        return cfg
    }

    fun bindUrlList(cfg: JSONObject) {
        val urls = HashMap<String, DebugUrl>()
        // Any parse failure is swallowed, leaving urls empty or partly filled, and every domain
        // then shows as a single non-configurable row.
        try {
            val url = UrlDecoder.decode(cfg.getString("url"))
            if (url.length != 0) {
                val urlObject = JSONObject(url)
                parseUrlMap(urlObject, urls)
            } else {
                val urlObject = cfg.optJSONObject("url")!!
                parseUrlMap(urlObject, urls)
            }
        } catch (e: Exception) {
        }

        // Every domain currently registered in RetrofitUrlManager yields exactly one row, whether
        // or not the config lists it.
        val hashMap = ReflectAdLoader.on(RetrofitUrlManager.getInstance()).field("mDomainNameHub").get() as Map<String, HttpUrl>
        val dataList = ArrayList<DebugUrl>()
        hashMap.forEach {
            val dataUrls = ArrayList<String>()
            // For a configured key the current URL is moved to index 0 and the other candidates
            // keep their order. For example, candidates [A, B] with current B become [B, A]. These
            // rows are inserted at the head of dataList, so configured domains list first.
            if (urls.keys.contains(it.key)) {
                urls[it.key]?.urls?.forEach {url ->
                    if (it.value.toString() == url) {
                        dataUrls.add(0, url)
                    } else {
                        dataUrls.add(url)
                    }
                }
                // An empty list marks the key as configurable; the loop below appends keys that
                // share its URL.
                sameKeys[it.key] = arrayListOf()
                dataList.add(0,DebugUrl(it.key, dataUrls, it.value.toString()))
            } else {
                dataUrls.add(it.value.toString())
                dataList.add(DebugUrl(it.key, dataUrls, it.value.toString()))

            }
        }


        dataList.forEach { debugUrl ->
            if (!sameKeys.keys.contains(debugUrl.key)) {
                sameKeys.keys.forEach {
                    if (hashMap[it]?.toUrl().toString() == debugUrl.url) {
                        sameKeys[it]?.add(debugUrl.key)
                    }
                }
            }
        }

        AppLogger.log("bobobo2 sameKys==>" + sameKeys)

        urlAdapter = UrlListAdapter(dataList)
        urlRecycler?.adapter = urlAdapter
        contentScroll?.visibility = View.VISIBLE
    }

    fun setupDebugInfo() {
        val sb = StringBuilder()
        // The string resource stores line breaks as "__", which are turned into CRLF for display.
        val gitLog = resources.getText(com.th.supplement.R.string.git_log).toString().replace("__", "\r\n")
        var isJdk = false
        // The class lookup alone sets the flag; isJdk becomes true only when com.stub.StubApp is
        // present in the app.
        try {
            Class.forName("com.stub.StubApp")
            isJdk = true
        } catch (e: Exception) {
        }

        sb.append("是否加固:${if (isJdk) "是" else "否"}\n")
        sb.append("包名:${packageName}\n")
        sb.append("渠道:${ApkFileProvider.getChannel()}\n")
        val version = AppVersion.getVersionCode(ScaffoldConfig.getApplication()).toString()
        val name = AppVersion.getVersionName(ScaffoldConfig.getApplication())
        sb.append("版本号:${version}\n")
        sb.append("版本名称:${name}\n")
        sb.append("审核模式？:${AppStateUtils.isReviewMode(this)}\n")
        sb.append("老用户？:${AppStateUtils.isActiveUser}\n")
        sb.append("新版本覆盖安装？:${AppStateUtils.isUpgraded}\n")
        sb.append("Android_ID:${AppActions.getOrRefreshDeviceId(this,true)}\n")
        sb.append("渠道:${ApkFileProvider.getChannel()}\n")
        try {

            // The class probe and reflective calls make the Umeng token optional; a missing class
            // or failed call is caught and only logged, and the line is added only for a non-empty
            // token.
            Class.forName("com.umeng.message.PushAgent")
            val str = ReflectAdLoader.on("com.umeng.message.PushAgent").call("getInstance",this).call("getRegistrationId").get() as String?
            if (!str.isNullOrEmpty()) {
                sb.append("友盟deviceToken:${str}\n")
                AppLogger.log("DebugActivity PushAgent 友盟deviceToken:$str")
            }
        } catch (e: Throwable) {
            AppLogger.log("DebugActivity PushAgent 反射崩溃")
        }

        try {
            // TTAdSdk is referenced directly here, so when it is absent the resulting error is
            // caught by the Throwable handler below and the SDK version line is skipped.
            val branch = TTAdSdk.BRANCH
            val str = ReflectAdLoader.on("com.bytedance.sdk.openadsdk.TTAdSdk").call("getAdManager").call("getSDKVersion").get() as String?
            if (!str.isNullOrEmpty()) {
                sb.append("穿山甲SDKVersion:${str}\n")
                AppLogger.log("DebugActivity 穿山甲SDKVersion:$str")
            }
        } catch (e: Throwable) {
            AppLogger.log("DebugActivity PushAgent 反射崩溃")
        }
        sb.append(gitLog)
        appInfoText?.text = sb

        // The switch shows the stored proxy state first and writes each later toggle straight to
        // DebugUtils; the change is not held until Save.
        proxySwitch?.isChecked = DebugUtils.isProxyEnabled()
        proxySwitch?.setOnCheckedChangeListener { _, isChecked ->
            DebugUtils.setProxyEnabled(isChecked)
        }
        // The ad config editor appears only when a non-empty value was saved before; otherwise it
        // keeps its layout visibility and saveUrls will not write it.
        val allConfig = mmkv.decodeString("AD_CONFIG", null)
        if (!allConfig.isNullOrEmpty()) {
            adConfigInput?.visibility = View.VISIBLE
            adConfigInput?.setText(allConfig)
        }
    }

    /**
     * Zero means no extra content; subclasses return a layout id to have it inflated into
     * flContent and initData called.
     */
    open fun contentLayoutId(): Int = 0

    companion object
}
