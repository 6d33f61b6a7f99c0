package com.welmero.tmap.app

import util.AppLogger
import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.welmero.tmap.hook.HookUtils
import com.welmero.tmap.ui.baidu.activity.BdNaviActivityNew
import com.tencent.mmkv.MMKV
import com.quadato.ad.InterstitialAdLoadUtils

/**
 * Runs for every activity. A non-null saved-state bundle means the activity is being recreated
 * after the process was killed, so the SDK is set up again in that case.
 */
class PermissionActivityLifecycleImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        StringBuilder().append("onActivityCreated111111----").append(PermissionActivityLifecycleImpl::class.java.name)
        //应用正常启动 或者其他应用间的跳转 如果是被意外冲杀 重启应用 需要重新初始化SDK
        if (bundle == null) {
            StringBuilder().append(PermissionActivityLifecycleImpl::class.java.name).append(" 应用正常启动")
            // On a fresh launch, only BdNaviActivityNew sets up the SDK here, passing true. Other
            // fresh launches skip it.
            if (activity.javaClass.name == BdNaviActivityNew::class.java.name) {//其他应用跳转过来的
                StringBuilder().append(PermissionActivityLifecycleImpl::class.java.name).append(" 应用正常启动 BdNaviActivityNew 是其他应用跳转的")
                App.instance?.initBdSdk(activity, true)
            }
        } else {
            StringBuilder().append(PermissionActivityLifecycleImpl::class.java.name).append(" 应用重启了 ").append(App.instance?.isInitBdSdk())
            App.instance?.initBdSdk(activity)
        }
        // Any failure while reading the list or hooking is printed and swallowed, so activity
        // creation still continues.
        try {
            val name = activity.javaClass.simpleName
            // The AD_DEFENCE entry is matched by substring, so any activity whose simple name
            // appears anywhere in the stored text gets hooked.
            val need = MMKV.defaultMMKV().decodeString("AD_DEFENCE", "")
            AppLogger.logger.log("hzf name==$name need==$need")
            if (need != null) {
                // 名单中列出的页面需要挂钩处理
                if (need.contains(name)) {
                    HookUtils.hookActivity(activity)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        InterstitialAdLoadUtils.ensureFloatWindowShowOnTargetActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
