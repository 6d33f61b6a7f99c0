/*
 * Acts as the application object: it sets up networking, login, preferences and storage when the
 * process starts, and starts maps, location, voice and payment setup later once consent is given.
 * onCreate only does the full setup in the main process; other processes initialise MMKV and the
 * scaffold networking config only. initBdSdk is the gate for the consent-bound setup and also
 * starts the remote config refresh, which writes config values to MMKV and ConfigCache. The
 * weather code keeps a Timer that refreshes the current weather every fifteen minutes and pushes
 * each result three ways: to two widgets by broadcast, as a sticky EventBus post, and to an MMKV
 * cache keyed by area code.
 */
package com.welmero.tmap.app

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import app.api.WeatherApi
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dordezo.pay.PayLib
import com.welmero.tmap.donnie.data.repository.DonnieRepository
import com.welmero.tmap.entity.Now
import com.welmero.tmap.service.FixService
import com.welmero.tmap.utils.checkThrowable
import com.welmero.tmap.utils.ErrorResult
import com.welmero.tmap.utils.StatisticsHelper
import com.welmero.tmap.utils.FavPoiRepository
import com.welmero.tmap.utils.LocationCache
import com.welmero.tmap.utils.PackageHelper
import com.welmero.tmap.utils.PoiPrefsStore
import com.welmero.tmap.utils.SslHelper
import com.welmero.tmap.utils.StatusInfo
import com.welmero.tmap.utils.TtsManager
import com.welmero.tmap.widget.Weather1Widget
import com.welmero.tmap.widget.Weather2Widget
import com.tencent.mmkv.MMKV
import com.th.supplement.net.DeviceParamInterceptor
import com.th.supplement.utils.fetchOnlineConfig
import com.thread.oc.entity.NewMenuDataModel
import com.thread.oc.entity.OnlineConfigModel
import com.quadato.ad.R
import com.quadato.debug.utils.DebugUtils
import com.quadato.login.LoginManager
import com.quadato.login.ShareManager
import com.jalvinor.map.OuterTTSPlayerLoadedCallback
import network.ServiceConfig
import delegate.AppDelegate
import delegate.AppInitializer
import donnie.DonnieApi
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.ActivityTracker
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import onlineconfig.ConfigCache
import onlineconfig.ConfigLookup
import onlineconfig.ConfigRefreshPolicy
import onlineconfig.MirageHelper
import retrofit2.Retrofit
import app.tag.TagRecord
import app.threads.ThreadUtils
import top.lormeren.app.ScaffoldConfig
import app.notification.TtsManager as TtsPlayerManager
import util.AppLogger
import app.util.NetworkUtils

class App : Application() {
    /**
     * Set only from the TTS success callback, so until a player loads, every initTTs call starts
     * loading the players again.
     */
    private var isInitTTs: Boolean = false
    private lateinit var mAppDelegate: AppDelegate
    /**
     * Guards the consent-bound block in initBdSdk so that block runs once per process, unless
     * setInitBdSdk(false) resets it.
     */
    private var isInitBdSdk = false
    /**
     * Cached result of getSdcardDir; it stays null while permission is missing or storage is
     * unmounted, so getSDCardPath tries again on the next call.
     */
    private var mSDCardPath: String? = null
    private val APP_FOLDER_NAME = "allmapgo"
    private var timer: Timer? = null
    /**
     * 15 * 60 * 1000 = 900000 ms, used both as the weather refresh period and as the maximum age
     * of cached weather.
     */
    private val TIMEOUT_MILLS = 15 * 60 * 1000L
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        val message = "attachBaseContext:::${PackageHelper.getAppSignature(this, packageName)}"
        // The delegate is created here, before onCreate, because onCreate calls
        // mAppDelegate.onCreate and a lateinit field read before assignment throws.
        mAppDelegate = AppInitializer.create(this)
    }

    /**
     * The three getters read their values from string resources in the ad module's R, not from
     * this app's resources.
     */
    fun getBdTTSAppId(): String {
        return getString(com.quadato.ad.R.string.bd_voice_appid)
    }

    fun getBdTTSAppKey(): String {
        return getString(com.quadato.ad.R.string.bd_voice_appkey)
    }

    fun getBdTTSAppSecret(): String {
        return getString(com.quadato.ad.R.string.bd_voice_secret)
    }

    override fun onCreate() {
        super.onCreate()
        // Only the main process publishes instance and runs the delegate, login, domain and POI
        // setup, so App.instance stays null in any other process.
        if (PackageHelper.isMainProcess(this)) {
            instance = this
            mAppDelegate.onCreate(this)
            // ScaffoldConfig.getInstance(this) runs before setScaffoldConfig in both branches,
            // which then configures that same instance.
            ScaffoldConfig.getInstance(this)
            setScaffoldConfig()
            initLogin()
            putDomains()
            // PoiPrefsStore must be initialised before clearNaviHistory, so the navigation history
            // is wiped on every main-process start.
            PoiPrefsStore.instance.init(applicationContext)
            PoiPrefsStore.instance.clearNaviHistory()
            if (PackageHelper.isTalkBackEnabled(this)) {
                StatisticsHelper.logEvent(
                    "MORE",
                    "MORE",
                    "全盲模式"
                )
            }
        } else {
            // In the main process this call is not made here, so MMKV setup there depends on the
            // delegate's onCreate.
            MMKV.initialize(this)
            ScaffoldConfig.getInstance(this)
            setScaffoldConfig()
        }

    }

    /**
     * Login and share use the same QQ and WeChat keys from resources; the final false is passed
     * through to LoginManager as is.
     */
    private fun initLogin() {
        LoginManager.initialize(
            "https://user.api.service.example/api/user/",
            getString(R.string.UMENG_QQ_ID),
            getString(R.string.UMENG_WX_KEY),
            false
        )
        ShareManager.initialize(
            getString(R.string.UMENG_QQ_ID),
            getString(R.string.UMENG_WX_KEY)
        )
    }

    private fun putDomains() {
        // Domains are registered on a background thread, so a request made right after onCreate is
        // not guaranteed to see them. The keys must match the domain names the Retrofit services
        // declare for RetrofitUrlManager to swap their base URL.
        thread {
            // 动态改变域名
            RetrofitUrlManager.getInstance().putDomain("config", "http://op.service.example:8081/")
            RetrofitUrlManager.getInstance().putDomain("login", "https://user.api.service.example/api/user/")
            RetrofitUrlManager.getInstance().putDomain("weather_server_key", "http://weather.service.example:9972/")
            RetrofitUrlManager.getInstance().putDomain("geo_key", "http://geofence.service.example/geofence")
            ThreadUtils.setUrl("http://fb.api.service.example/")
            RetrofitUrlManager.getInstance().putDomain("DONNIE_KEY", "http://earthdq.service.example:8000")
        }
    }

    private fun donnie() {
        // Fetches the upgrade flag on the IO dispatcher; any throwable is passed to checkThrowable
        // instead of reaching the caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val api = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(DonnieApi::class.java)
                DonnieRepository(api).fetchUpgradeFlag()
            } catch (e: Throwable) {
                e.checkThrowable()
            }
        }
    }

    /**
     * getOnLineConfig runs on every call, even before consent. The rest runs only when the caller
     * passes isAgreed, or when the "showTips" preference has been set to false. That preference
     * defaults to true, so on a fresh install nothing below runs unless isAgreed is true.
     */
    fun initBdSdk(context: Context, isAgreed: Boolean = false) {
        getOnLineConfig()
        if (isAgreed || !PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("showTips", true)
        ) {
            if (!isInitBdSdk) {
                // The flag is set before the heavier calls, so if one of them throws, a later call
                // will not retry the block.
                ActivityTracker.get().register(this)
                isInitBdSdk = true
                getSDCardPath()
                initTTs()
                PayLib.init(getString(R.string.UMENG_WX_KEY), "https://user.api.service.example/api/user/")
                val start = Intent()
                FixService.start(this, start)
                // The map SDK directory is placed under internal filesDir, so it needs no storage
                // permission. Privacy show and agree are then reported to the location SDK as
                // granted.
                MapsInitializer.sdcardDir = filesDir.absolutePath + "/amap"
                AMapLocationClient.updatePrivacyShow(context, true, true)
                AMapLocationClient.updatePrivacyAgree(context, true)
                saveCollectDate()
            }
        }

    }

    /**
     * 取原来收藏点的数据存到心的位置
     */
    private fun saveCollectDate() {
        // Runs the import at most once per install. The tag is recorded as soon as the import call
        // returns, even when no database file exists, so the import is never attempted again.
        if (!TagRecord.matchesTagCount(0, "BAIDU_COLLECT_DT")) {
            AppLogger.logger.log("bobobo2 saveCollectDate 第一次")
            val instance = FavPoiRepository
            if (instance.hasDbFile()) {
                instance.importFavDbAsync()
            }
            TagRecord.recordTag("BAIDU_COLLECT_DT")
        }
    }

    // 判断是否初始化tts
    fun initTTs() {
        if (!isInitTTs) {
            // The stream type comes from MMKV key MUSIC_MODEL and falls back to 3 when nothing is
            // stored.
            TtsPlayerManager.getInstance().setStreamType(MMKV.defaultMMKV().decodeInt("MUSIC_MODEL", 3))
            TtsManager.initAllPlayers(object : OuterTTSPlayerLoadedCallback {
                override fun success() {
                    setInitTTs(true)
                    TtsPlayerManager.getInstance().setOuterTTSPlayer(TtsManager.getFallbackPlayer())
                    TtsPlayerManager.getInstance().setTTSPeoPle(TtsManager.getTtsParams())
                }

                // Does nothing, so isInitTTs stays false and the next initTTs call tries again.
                override fun failed() {
                }

                // When the main player reports a problem, the fallback player and params are
                // installed, the same text is spoken again through them, and VOICE_ERROR is posted
                // on EventBus for listeners.
                override fun change(text: String) {
                    AppLogger.log(
                        "MobileTTS",
                        "onGetRecordMessageWrap: 错误 " + "change"
                    )
                    val outerTTSPlayer = TtsManager.getFallbackPlayer()
                    val mTTSPeopleType = TtsManager.getTtsParams()
                    TtsPlayerManager.getInstance().setOuterTTSPlayer(outerTTSPlayer)
                    TtsPlayerManager.getInstance().setTTSPeoPle(mTTSPeopleType)
                    TtsPlayerManager.getInstance().playTTSText(text)
                    EventBus.getDefault().post(ErrorResult.create("VOICE_ERROR"))
                }
            })
        }
    }

    /**
     * Returns the empty string when the external downloads directory is null or the lookup throws;
     * otherwise it returns the path to plugin.apk in that directory.
     */
    fun getInstallApkPath(): String {
        var apkFilePath = ""
        try {
            val downLoadDirFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (downLoadDirFile != null) {
                apkFilePath = downLoadDirFile.absolutePath + File.separator + "plugin.apk"
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return apkFilePath
    }

    fun isInitBdSdk(): Boolean {
        return isInitBdSdk
    }

    fun isInitTTs(): Boolean {
        return isInitTTs
    }

    fun setInitBdSdk(initBdSdk: Boolean) {
        isInitBdSdk = initBdSdk
    }

    fun setInitTTs(initTTs: Boolean) {
        isInitTTs = initTTs
    }

    /**
     * Checks by substring, not equality: any hostname that appears inside the host of the login
     * URL counts as a match.
     */
    private fun isVerifier(hostname: String): Boolean {
        var hostnameVerifier =
            Uri.parse("https://user.api.service.example/api/user/").host.contains(hostname)
        AppLogger.logger.log("bobobo2 isVerifier==>$hostnameVerifier hostname==>$hostname")
        return hostnameVerifier
    }

    private fun getSdcardDir(): String? {
        // 没有挂载SD卡，无法写文件
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, ignoreCase = true))
            return Environment.getExternalStorageDirectory().toString()
        return null
    }

    /**
     * Returns false without permission or without mounted storage, and leaves mSDCardPath null in
     * both cases. The result of mkdir is not checked; only an exception gives false.
     */
    private fun initDirs(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        mSDCardPath = getSdcardDir()
        if (mSDCardPath == null) {
            return false
        }
        val f = File(mSDCardPath, APP_FOLDER_NAME)
        if (!f.exists()) {
            try {
                f.mkdir()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    /**
     * The folder is created lazily on the first call that finds the path unset.
     */
    fun getSDCardPath(): String? {
        if (mSDCardPath == null) {
            initDirs()
        }
        return mSDCardPath
    }

    /**
     * MENU is parsed outside the try block, so bad JSON throws out of this method; the rest is
     * skipped and GET_ONLINECONFIG is not recorded. Gson returns null for a null string, so a
     * missing MENU entry stores a null model.
     */
    private fun parseOnLineConfig(configList: List<OnlineConfigModel?>?) {
        if (configList == null) return
        val menuString =
            ConfigLookup.findValue("MENU", configList)
        AppLogger.logger.log("done--->done$menuString")
        val gson = ScaffoldConfig.getGson()
        val newDataModel = gson.fromJson(menuString, NewMenuDataModel::class.java)
        try {
            // Failures in this block are only logged, so menu data and FANS are still applied
            // afterwards.
            MirageHelper.apply(
                this,
                ConfigLookup.findValue("MIRAGE", configList)
            )

            /** 广告配置 */
           val adConfigAPI   =
                ConfigLookup.findValue("AD_CONFIG", configList)

            val boost   = ConfigLookup.findValue("STH_CO", configList)
            MMKV.defaultMMKV().encode("AD_CONFIG", adConfigAPI)
            MMKV.defaultMMKV().encode("STH_CO", boost)
            MMKV.defaultMMKV().encode("AD_DEFENCE", ConfigLookup.findValue("AD_DEFENCE", configList))

        } catch (e: Throwable) {
            AppLogger.logger.error(e)
        }
        ConfigCache.getInstance().setMenuData(newDataModel)
        val fansStr = ConfigLookup.findValue("FANS", configList)
        // FANS is written to the separate "beidou" MMKV only when present, so an empty value keeps
        // the last stored one.
        if (!fansStr.isNullOrEmpty()) {
            MMKV.mmkvWithID("beidou", 2)
                .encode("FANS", ConfigLookup.findValue("FANS", configList))
        }
        TagRecord.recordTag("GET_ONLINECONFIG")
    }

    /**
     * Three paths: offline, or a request made too recently, both parse the cached list; otherwise
     * the list is fetched, saved and parsed. A null fetch parses nothing and records no tag, so
     * the next call fetches again.
     */
    private fun getOnLineConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (NetworkUtils.isNetworkAvailable(this@App).not()) {
                    parseOnLineConfig(ConfigCache.getInstance().cachedList())
                    return@launch
                }
                // daySpan is passed as HOURS: 1 with the short interval, else 4. For example, with
                // the short interval a request tagged 30 minutes ago makes this run reuse the
                // cache.
                val daySpan = if (ConfigRefreshPolicy.useShortInterval(this@App, false)) 1 else 4
                if (TagRecord.existsWithin(TimeUnit.HOURS, daySpan.toLong(), "REQUEST_ONLINE_CONFIG")) {
                    AppLogger.logger.debug("Once.beenDone is true")
                    parseOnLineConfig(ConfigCache.getInstance().cachedList())
                    return@launch
                }
                val configList = fetchOnlineConfig(this@App)
                if(configList!=null) {
                    ConfigCache.getInstance().save(configList)
                    parseOnLineConfig(configList)
                    // The tag is recorded only after parsing succeeds; if parseOnLineConfig
                    // throws, the outer catch swallows it and the next run fetches again.
                    TagRecord.recordTag("REQUEST_ONLINE_CONFIG")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun getWeatherInfobyAdcode() {
        // Scheduling happens only while timer is null, so repeated calls do nothing.
        // java.util.Timer accepts a given TimerTask once, and timeoutTask is a single instance.
        if (this.timer == null) {
            this.timer = Timer();
            val adcode = LocationCache.loadLocation().getAreaCode()
            if (adcode != null && adcode.isNotEmpty()) {
                val weatherinfo_type =
                    MMKV.defaultMMKV().decodeString("weatherinfo_type" + adcode)
                if (weatherinfo_type.isNullOrEmpty()) {
                    AppLogger.logger.log("getWeatherInfobyAdcode 没有对应adcode的天气缓存")
                    // With no cache for this area code, the first refresh runs at once and then
                    // every TIMEOUT_MILLS.
                    this.timer?.schedule(timeoutTask, 0, TIMEOUT_MILLS)
                } else {
                    AppLogger.logger.log("getWeatherInfobyAdcode 有对应adcode的天气缓存$weatherinfo_type")

                    //说明数据不为空
                    var weather: Now? = null
                    try {
                        weather = Gson().fromJson(weatherinfo_type, Now::class.java)
                    } catch (e: Exception) {

                    }

                    if (weather == null) {//缓存的数据解析失败，立即刷新
                        this.timer?.schedule(timeoutTask, 0, TIMEOUT_MILLS)
                    } else {
                        // weather.time holds the epoch millis that getWeatherInfo stamped when it
                        // saved the entry.
                        val spanTime = System.currentTimeMillis() - weather.time.toLong()
                        if (spanTime >= TIMEOUT_MILLS) {
                            AppLogger.logger.log("getWeatherInfobyAdcode 超过缓存时间立即刷新$spanTime")
                            this.timer?.schedule(timeoutTask, 0, TIMEOUT_MILLS)
                        } else {
                            AppLogger.logger.log("getWeatherInfobyAdcode 未超过缓存时间 缓存显示，差时执行定时任务$spanTime")
                            val json=Gson().toJson(weather)
                            EventBus.getDefault().postSticky(StatusInfo.create("weatherinfo_type",json))
                            // The cached value is shown right away, and the first refresh waits
                            // out the rest of the window. For example, cache saved 300000 ms ago
                            // gives a first run after 900000 - 300000 = 600000 ms, then every
                            // 900000 ms.
                            this.timer?.schedule(timeoutTask, TIMEOUT_MILLS - spanTime, TIMEOUT_MILLS)
                        }
                    }


                }
            } else {
                AppLogger.logger.log("getWeatherInfobyAdcode Adcode空")
                // With no area code yet, the first attempt waits 10000 ms, which leaves the
                // location cache time to fill.
                this.timer?.schedule(timeoutTask, 10000, TIMEOUT_MILLS)
            }
        }
    }

    fun getTimer(): Timer? {
        return timer
    }

    fun setTimer(timer: Timer?) {
        this.timer = timer
    }

    /**
     * Runs on the Timer's own thread, and getWeatherInfo moves the network call onto the IO
     * dispatcher.
     */
    private val timeoutTask: TimerTask = object : TimerTask() {
        override fun run() {
            getWeatherInfo()
        }
    }

    /**
     * Each tick reads the area code again, so a change in location is picked up without
     * rescheduling. Errors are logged and dropped, and the next tick retries.
     */
    private fun getWeatherInfo() {
        AppLogger.logger.log("getWeatherInfo")

        CoroutineScope(Dispatchers.IO).launch {
            try {
                AppLogger.logger.log("getWeatherInfo1111")
                AppLogger.logger.log("getWeatherInfobyAdcode 开始执行定时任务")
                val adcode = LocationCache.loadLocation().getAreaCode()
                if (adcode != null && adcode.isNotEmpty()) {
                    AppLogger.logger.log("getWeatherInfo2222")
                    val repository = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(WeatherApi::class.java)
                    val weatherResult=repository.getNowWeather(adcode)
                    val weather = weatherResult.data
                    if (weather != null) {
                        val context=this@App
                        // The fetch time and area code are stamped onto the result before it is
                        // sent, because getWeatherInfobyAdcode reads the time to judge the cache
                        // age.
                        weather.time = System.currentTimeMillis().toString()
                        weather.adcode = adcode
                        AppLogger.logger.log("getWeatherInfo3333${weather.temperature}")
                        val intent =  Intent("com.widgetdev.cleanwidget.CLEANCLOCK_UPDATE")
                        // Each send names its widget explicitly, with the update action that
                        // widget checks. The first send takes a copy, so the changes for the second
                        // do not reach it.
                        intent.component = ComponentName(context, Weather1Widget::class.java)
                        intent.putExtra("weatherInfo", Gson().toJson(weather))
                        sendBroadcast(Intent(intent))
                        intent.component = ComponentName(context, Weather2Widget::class.java)
                        intent.action = "com.nickavv.cleanwidget.CLEANCLOCK_UPDATE"
                        sendBroadcast(intent)
                        // The post is sticky, so subscribers that register later still get the
                        // latest weather. The MMKV entry under "weatherinfo_type" plus area code
                        // is what the next app start reads as the cache.
                        EventBus.getDefault().postSticky(StatusInfo.create("weatherinfo_type", Gson().toJson(weather)))
                        MMKV.defaultMMKV().encode("weatherinfo_type"+adcode,Gson().toJson(weather))
                    }
                } else {
                    AppLogger.logger.log("getWeatherInfo 还获取到adcode")
                }
            } catch (e: Throwable) {
                AppLogger.logger.log("getWeatherInfo 报错")
            }
        }
    }

    private fun setScaffoldConfig() {
        // initSsl must run first, because DebugUtils and the login client below read the factory
        // and trust manager it sets.
        SslHelper.initSsl(this)
        DebugUtils.sslSocketFactory = SslHelper.socketFactory
        DebugUtils.trustManager = SslHelper.trustManager
        val configuration = ScaffoldConfig.getInstance(this)
            .setOkhttpConfiguration { _: Context, builder: OkHttpClient.Builder ->
                RetrofitUrlManager.getInstance().with(builder)
                builder.connectTimeout(30L, TimeUnit.SECONDS)
                builder.proxy(DebugUtils.getProxy())
                // On the shared client, the two login hosts are accepted without checking the
                // session. A hostname contained in the pre host is rejected, and a null hostname
                // is rejected.
                builder.hostnameVerifier { hostname: String?, session: SSLSession? ->
                    if (hostname != null) {
                        if (Uri.parse("https://user.api.service.example/api/user/").host == hostname
                            || Uri.parse("https://api.service.example/user/").host == hostname
                        ) {
                            AppLogger.logger.log("bobobo2 hostname111==>$hostname true")
                        } else if (Uri.parse("http://pre.user.service.example/api/user/").host.contains(hostname)) {
                            AppLogger.logger.log("bobobo2 hostname222==>$hostname false")
                            return@hostnameVerifier false
                        } else {
                            AppLogger.logger.log("bobobo2 hostname333==>$hostname false")
                            // other hosts get the platform's standard hostname check
                            return@hostnameVerifier HttpsURLConnection.getDefaultHostnameVerifier()
                                .verify(hostname, session)
                        }
                    } else {
                        AppLogger.logger.log("bobobo2 hostname333==>$hostname false")
                        return@hostnameVerifier false
                    }

                    return@hostnameVerifier true
                }


            }
            .setRetrofitConfiguration { _: Context, b: Retrofit.Builder ->
                b.addConverterFactory(
                    ServiceConfig.create()
                )
            }
            .setGsonConfiguration { _: Context, b: GsonBuilder -> b.setLenient() }
            .setGlobalHttpHandler(
                DeviceParamInterceptor(
                    this, listOf(
                        "https://api.service.example/user/",
                        "http://pre.user.service.example/api/user/",
                        "https://user.api.service.example/api/user/",
                        "http://earthdq.service.example:8000"
                    )
                )
            )
            .setBaseUrl("http://g.service.example:9951/")
            .debug(false)

        val hostname=Uri.parse("https://user.api.service.example/api/user/").host
        if (hostname == Uri.parse("https://user.api.service.example/api/user/").host) {
            AppLogger.logger.log("bobobo2 sslSocketFactory 11111111111111")
            // A second client is built for the login, pay and user Retrofit instances. It uses the
            // custom SSL factory only when both SslHelper values exist and isVerifier accepts the
            // login host.
            val builder = ScaffoldConfig.getOkHttpClientBuilder(OkHttpClient.Builder())
            if (SslHelper.socketFactory != null && SslHelper.trustManager != null) {
                AppLogger.logger.log("bobobo2 sslSocketFactory 2222222222222")
                if (isVerifier(Uri.parse("https://user.api.service.example/api/user/").host)) {
                    AppLogger.logger.log("bobobo2 sslSocketFactory 3333333333333")
                    builder.sslSocketFactory(
                        SslHelper.socketFactory,
                        SslHelper.trustManager
                    )
                }
            }
            AppLogger.logger.log("bobobo2 sslSocketFactory 444444444444")
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.proxy(DebugUtils.getProxy())
            // Stricter than the shared client: only the two login hosts pass, and every other
            // hostname is rejected, with no fallback to the default verifier.
            builder.hostnameVerifier { hostname: String?, _: SSLSession? ->
                if (hostname != null) {
                    if (Uri.parse("https://user.api.service.example/api/user/").host == hostname
                        || Uri.parse("https://api.service.example/user/").host == hostname
                    ) {
                        AppLogger.logger.log("bobobo2 hostname111==>$hostname true")
                    } else {
                        if (Uri.parse("http://pre.user.service.example/api/user/").host.contains(hostname)) {
                            AppLogger.logger.log("bobobo2 hostname222==>$hostname false")
                        }
                        return@hostnameVerifier false
                    }
                } else {
                    return@hostnameVerifier false
                }
                return@hostnameVerifier true
            }
            // The URL manager is attached here too, so domain switching also reaches the login,
            // pay and user services.
            RetrofitUrlManager.getInstance().with(builder)
            val retrofitBuilder =
                ScaffoldConfig.getNewRetrofit(builder.build())
            // All three keys share one Retrofit instance, and with it one OkHttp client and one
            // connection pool.
            configuration.addRetrofit("login", retrofitBuilder)
            configuration.addRetrofit("pay", retrofitBuilder)
            configuration.addRetrofit("user", retrofitBuilder)
        } else {
            ScaffoldConfig.getRetrofit();
        }
    }

    companion object {
        /**
         * Written once in onCreate on the main process; the setter and getter only pass the value
         * through.
         */
        @JvmStatic
        var instance: App? = null
            set(value) {
                field = value
            }
            get() = field
    }

}
