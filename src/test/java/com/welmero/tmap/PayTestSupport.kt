package com.welmero.tmap

import android.app.Application
import android.os.Looper
import callback.PayCallback
import com.dordezo.pay.PayLib
import com.dordezo.pay.data.PollingResult
import com.quadato.login.entity.UserEntity
import com.tencent.mmkv.MMKV
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import network.ServiceConfig
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import top.lormeren.app.ScaffoldConfig
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the payment tests share: the set-up App.kt does for the pay library (until App is built),
 * a signed-in user, waiting for the pay library's background work, and a PayCallback that keeps
 * what it was told.
 */
object PayTestSupport {
    const val PAY_URL = "https://user.api.service.example/api/user/"
    const val WX_APP_ID = "wx0test000000000"

    /** The order-status queries sent, by order number. */
    val statusQueries = ConcurrentHashMap<String, AtomicInteger>()

    /** ScaffoldConfig as App.setScaffoldConfig sets it, then PayLib.init as App.initBdSdk calls it. */
    fun setUp(): Application {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val config = ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setRetrofitConfiguration { _, builder -> builder.addConverterFactory(ServiceConfig.create()) }
            .setBaseUrl("http://g.service.example:9951/")
        RetrofitUrlManager.getInstance().putDomain("login", PAY_URL)
        val client = ScaffoldConfig.getOkHttpClientBuilder(OkHttpClient.Builder())
        client.addInterceptor { chain ->
            val url = chain.request().url
            if (url.encodedPath.endsWith("/order/v3/queryTradeStatus")) {
                statusQueries.getOrPut(url.queryParameter("outTradeNo") ?: "") { AtomicInteger() }.incrementAndGet()
            }
            chain.proceed(chain.request())
        }
        RetrofitUrlManager.getInstance().with(client)
        val retrofit = ScaffoldConfig.getNewRetrofit(client.build())
        config.addRetrofit("login", retrofit)
        config.addRetrofit("pay", retrofit)
        config.addRetrofit("user", retrofit)
        PayLib.init(WX_APP_ID, PAY_URL)
        return app
    }

    /** A new user signed in (stored where the login keeps the user); their token. */
    fun signIn(app: Application): String {
        val token = "token-" + UUID.randomUUID()
        val user = UserEntity("u$token", "测试用户", "13800000000", null, null, token, emptyList(), "PHONE")
        val json = ScaffoldConfig.getGson().toJson(user)
        PayLib.mmkv.encode("MMKV_SAVE_USER_ENTITY", json)
        MMKV.mmkvWithID("mmkv_save_space_name", MMKV.MULTI_PROCESS_MODE, app.packageName)
            .encode("MMKV_SAVE_USER_ENTITY", json)
        check(PayLib.getUserEntity()?.token == token)
        return token
    }

    /** Runs the main looper until [done] holds. */
    fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    class RecordingCallback : PayCallback {
        @Volatile var failure: Pair<Int, String>? = null
        @Volatile var cancelled = false
        @Volatile var processing = false
        @Volatile var succeeded = false
        @Volatile var result: PollingResult? = null

        val finished: Boolean get() = failure != null || cancelled || succeeded

        override fun onStart() {}

        override fun onFailure(code: Int, msg: String) {
            failure = code to msg
        }

        override fun onSuccess(result: PollingResult?) {
            this.result = result
            succeeded = true
        }

        override fun cancel() {
            cancelled = true
        }

        override fun onProcessing() {
            processing = true
        }
    }
}
