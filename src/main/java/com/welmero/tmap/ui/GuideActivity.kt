/*
 * Serves as the app's launch screen on top of the SplashActivity3 flow and hands off to
 * MapActivity. onCreate resets the location service, passes any launch URI to the Umeng Link
 * handler and reads a widget request code before the base class runs. start() either jumps
 * straight to next() or runs the base start flow. next() launches MapActivity and finishes, unless
 * a live non-splash activity is already on top. A "/main/share" link is repackaged as SharePoiInfo
 * JSON and posted on EventBus.
 */
package com.welmero.tmap.ui

import util.AppLogger
import app.util.IntentHelper
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import app.util.StatusBarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.SharePoiInfo
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.PackageHelper
import com.welmero.tmap.utils.PoiCategories
import com.tencent.mmkv.MMKV
import com.th.supplement.gg.splash.SplashActivity
import com.quadato.ad.R
import com.quadato.ad.SplashActivity3
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import org.greenrobot.eventbus.EventBus
import app.baidu.LocationServiceImpl
import top.lormeren.app.ScaffoldConfig
import common.PrefsStore
import x3.IntentExtra

class GuideActivity : SplashActivity3()  {
    /* 友盟Link相关变量 */
    private var pendingUri: Uri? = null
    private val logTag = "GuideActivity"
    var nonRootLaunch = false //是否是非根启动 是否是Root启动
    companion object{
        private fun setWhiteBackground(rlBottom: RelativeLayout) { //设置按钮的设置栏为白色
            rlBottom.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    override fun initOnCreate() {
        StatusBarUtils.setup(this)
        super.initOnCreate()

        (applicationContext as App).initBdSdk(applicationContext)

        loadShowNameMap()
    }

    override fun next() {
        if (this.isFinishing) {
            return
        }
        // 判断如果顶层已经是主界面，则不进行操作
        val top = ScaffoldConfig.getAppManager().getCurrentActivity()
        // A live activity that is not a SplashActivity is already in front, so launching
        // MapActivity again would stack a duplicate.
        if(top != null && top !is SplashActivity  && !top.isFinishing){
            return
        }
        var intent = Intent(this, nextActivity()) //创建一个新的Intent对象，用于启动nextActivity()返回的Activity类
        //如果是桌面小部件的启动，传递小部件请求码
        if (widgetRequestCode != 0) intent.putExtra("WIDGET_REQUEST_CODE", widgetRequestCode)
        ScaffoldConfig.getAppManager().activityClassIsLive(MapActivity::class.java)
        startActivity(intent) //使用startActivity方法启动新的Activity
        finish()
    }

    override fun nextActivity(): Class<*> {
        return MapActivity::class.java
    }

    /* 友盟Link的回调函数 */
    private var linkListener: UMLinkListener = object : UMLinkListener{
        override fun onLink(path : String, map : HashMap<Any?, Any?>){
            // This value is written for every link callback, before the path is checked.
            MMKV.defaultMMKV().putString("defualt_map", "baidu")
            StringBuilder().append("-----onLink-----").append(path)
            for ((key, value) in map) {
                StringBuilder().append("-----onLink-----").append(key).append("--").append(value)
            }
            when (path) {
                "/main/share" -> {
                    // Each field goes through toString(), so a key missing from the link map
                    // becomes the text "null" rather than a null value.
                    val billboardInfo =
                        SharePoiInfo(map["uid"].toString(), map["address"].toString(),
                            map["latitude"].toString(), map["longitude"].toString(),
                            map["type"].toString(), map["name"].toString())
                    val jsonObject = Gson().toJson(billboardInfo) //将SharePoiInfo对象转换为json字符串
                    EventBus.getDefault().post(ErrorInfo2.create("sharePoiInfo", jsonObject)) //发送分享的POI信息
                    // When the screen sits above other activities in the task, the link is marked
                    // as a non-root launch and initOnCreate runs again.
                    if (!isTaskRoot) {
                        nonRootLaunch = true
                        initOnCreate()
                    }
                }
            }
        }

        override fun onInstall(map: HashMap<Any?, Any?>, uri: Uri) {
        }

        override fun onError(error: String) {
        }
    }

    /* 启动相关回调函数 */
    override fun onCreate(savedInstanceState: Bundle?) {
        LocationServiceImpl.resetInstance()
        // linkListener is a property set at construction, so it already exists here even though
        // super.onCreate has not yet run.
        intent.data?.let { MobclickLink.handleUMLinkURI(this, it, linkListener) } //友盟统计--Link相关
        widgetRequestCode = intent.getIntExtra("WIDGET_REQUEST_CODE", 0)
        StringBuilder().append("CrashReport: >>> onCreate2112121212  : ").append(widgetRequestCode)
        // A widget launch that is not the task root starts MapActivity at once and passes the code
        // along; this screen is not finished here.
        if (0 != widgetRequestCode) { //如果是桌面小部件的启动
            if (!isTaskRoot) { //如果不是根活动
                IntentHelper.startActivity(this, com.welmero.tmap.ui.MapActivity::class.java, (IntentExtra.of("WIDGET_REQUEST_CODE", widgetRequestCode)))
            }
        }
        super.onCreate(savedInstanceState)
        if (intent != null && intent.data != null) { //如果activity有意图并且意图的数据不为空
            pendingUri = intent.data //获取意图的数据
        }
        findViewById<RelativeLayout?>(R.id.rlBottom)?.let { rlBottom ->
            rlBottom.post {
                setWhiteBackground(rlBottom) //设置按钮的设置栏为白色
            }
        }
    }

    override fun setNeedPermission(): List<String> {
        // The empty list means this screen names no permissions for the base flow.
        return ArrayList()
    }

    override fun start() {
        // The base start flow (the splash ads) is skipped, going straight to the map, for a member
        // while IS_RD is unset, or when TalkBack is enabled.
        if (CollectionSyncHelper.hasRolesForCurrentUser() && !MMKV.defaultMMKV().getBoolean(
                "IS_RD", false))
        {
            next()
            return
        }
        if (PackageHelper.isTalkBackEnabled(this)) {
            next()
            return
        }
        // Neither shortcut applied, so the inherited splash start flow runs.
        super.start()
    }

    private fun loadShowNameMap() {
        try {
            val data : String? = PrefsStore.getString("REPLACE_SHOW_NAME")
            AppLogger.log("data===>$data")
            val mapT = object : TypeToken<Map<String, String>>() {}.type
            // Malformed JSON throws here, before the clear, so the old entries stay. A missing
            // string makes Gson return null, so the clear runs and putAll then throws, leaving the
            // map empty. For example, {"a":"b"} leaves only a→b.
            val myMap = ScaffoldConfig.getGson().fromJson<Map<String, String>>(data, mapT)
            PoiCategories.getPoiMap().clear()
            PoiCategories.getPoiMap().putAll(myMap)
            AppLogger.log("data===>${PoiCategories.getPoiMap()}")
        }catch (e : Throwable){
        }
    }

    /* 以下为辅助函数 */
    fun proceedToNext() {
        this.next()
    }
    /**
     * 0 means the launch did not come from a widget. Any other value is read in onCreate and
     * forwarded by next() as the WIDGET_REQUEST_CODE extra.
     */
    private var widgetRequestCode: Int = 0 //桌面小部件请求码
}
