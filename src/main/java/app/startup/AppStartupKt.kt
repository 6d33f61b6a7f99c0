/*
 * Determines the app's version code and compares it with the first one stored in the "base" MMKV
 * store, setting the upgrade and active-user flags in AppStateUtils. initialize acts only on its
 * first call: it sets up the file provider, tag record and Umeng, then reads the version and hands
 * it to checkFirstVersion.
 */
@file:JvmName("AppStartupKt")

package app.startup

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import app.common.ApkFileProvider
import state.AppStateUtils
import common.TimeUtils
import app.tag.TagRecord
import util.AppLogger
import app.util.ReflectAdLoader
import com.th.supplement.utils.UmengUtils
import com.tencent.mmkv.MMKV

fun getVersionCode(packageInfo: PackageInfo, pkgName: String): Long {
    var versionCode: Long = 0
    try {
        // API 28 and later expose the 64-bit longVersionCode, while older releases only have the
        // int versionCode.
        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
        return versionCode
    } catch (ignored: Throwable) {
        AppLogger.logger.warn("getVersionCode error")
    }
    try {
        // 通过反射读取 BuildConfig.VERSION_CODE
        val buildConfigVersionCode =
            ReflectAdLoader.on("$pkgName.BuildConfig").field("VERSION_CODE").get() as Int
        versionCode = buildConfigVersionCode.toLong()
        return versionCode
    } catch (introspectionException: Throwable) {
        AppLogger.logger.error(introspectionException, "getVersionCode error")
    }
    return versionCode
}

fun checkFirstVersion(kv: MMKV, context: Context, versionCode: Long) {
    try {
        // A stored 0 means no first version has been recorded yet. For example, stored 5 with
        // current 7 sets isUpgraded, while stored 7 with current 7 changes nothing.
        val firstVersionCode = kv.getLong("FIRST_VERSION_CODE", 0)
        if (firstVersionCode == 0L) {
            kv.encode("FIRST_VERSION_CODE", versionCode)
        } else {
            if (firstVersionCode < versionCode) {
                AppStateUtils.isUpgraded = true
            }
        }
        // The active-user flag can be set only after at least one day since the first launch. Any
        // exception in this method is swallowed.
        if (TimeUtils.daysBetween(
                AppStateUtils.getFirstLaunchTime(context),
                TimeUtils.now()
            ) >= 1
        ) {
            if (AppStateUtils.shouldMarkActive(context)) {
                AppStateUtils.isActiveUser = true
            }
        }
    } catch (ignored: Throwable) {
    }
}

private var initialized = false

fun initialize(context: Context) {
    if (initialized) {
        return
    }
    // This is set before the init calls, so if a later step such as getPackageInfo throws, later
    // calls still return at once without retrying.
    initialized = true
    ApkFileProvider.init(context)
    TagRecord.init(context)
    UmengUtils.initUmeng(context)
    val pkgName = context.packageName
    val packageInfo = context.packageManager.getPackageInfo(pkgName, 0)
    val versionCode = getVersionCode(packageInfo, pkgName)
    val kv = MMKV.mmkvWithID("base", 2, pkgName)
    checkFirstVersion(kv, context, versionCode)
    AppStateUtils.getFirstLaunchTime(context)
    if (kv.decodeLong("FIRST_VERSION_CODE", 0) == 0L) {
        kv.encode("FIRST_VERSION_CODE", versionCode)
    }
}
