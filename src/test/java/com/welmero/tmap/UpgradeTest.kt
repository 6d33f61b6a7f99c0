package com.welmero.tmap

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dordezo.upgrade.UpgradeManager
import com.dordezo.upgrade.service.DownloadService
import com.dordezo.upgrade.widget.NumberProgressBar
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.UpgradeCallbackIgnoreDone
import com.welmero.tmap.ui.UpgradeCallbackIgnoreStart
import app.util.FileMd5Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.UpgradeEndpoints
import top.lormeren.app.ScaffoldConfig
import update.UpdateListener
import upgrade.dialog.UpgradeDialogFragment
import java.io.File

/**
 * Upgrade check, server notice, APK download and install, through UpgradeManager and its dialogs on a plain
 * activity (MapActivity, which starts the check in the app, is not written yet) against the upgrade server's
 * stand-in (standin.UpgradeEndpoints). The app's own version is 1 (the manifest); the stand-in offers 1.1.0
 * (version 2) and notice 1 unless a test switches its store.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UpgradeTest {
    private lateinit var app: Application
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        StandInServer.start()
        UpgradeEndpoints.reset()
        // FileProvider keeps each authority's roots for the process; every test here has its own cache dir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>)
            .clear()
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        // closed as the user would: the dialog's showing state is static and is cleared only by its own close
        activity.supportFragmentManager.findFragmentByTag("dialog")?.view?.findViewById<android.view.View>(R.id.iv_close)
            ?.performClick()
        idle()
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun checkFindsTheNewerVersionAndShowsTheUpgradeDialog() {
        UpgradeManager.Builder().setActivity(activity).build().checkUpgrade(UpgradeCallbackIgnoreStart())

        val dialog = waitForDialog("dialog")
        val root = dialog.requireView()
        assertEquals("UpgradeDialogFragment", dialog.javaClass.simpleName)
        assertEquals("发现新版本", root.findViewById<TextView>(R.id.tv_title).text.toString())
        val info = root.findViewById<TextView>(R.id.tv_update_info).text.toString()
        assertTrue(info, info.startsWith("最新版本：1.1.0\n安装包大小："))
        assertTrue(info, info.endsWith("修复已知问题，优化导航体验"))
    }

    @Test
    fun downloadRunsToTheEndWithProgressAndTheApkGoesToTheInstallerThroughTheFileProvider() {
        val dialog = showUpgradeDialog()
        val root = dialog.requireView()

        root.findViewById<TextView>(R.id.btn_ok).performClick()
        val install = waitFor { shadowOf(app).peekNextStartedActivity() }

        val apk = File(app.cacheDir, "1.1.0.apk")
        assertEquals(UpgradeEndpoints.apkMd5(), FileMd5Utils.encryptMD5File2String(apk))
        assertEquals(100, root.findViewById<NumberProgressBar>(R.id.npb).progress)
        assertEquals("立即安装", root.findViewById<TextView>(R.id.btn_ok).text.toString())
        assertNotNull(notificationManager().getNotificationChannel("CHANNEL_ID_APP_UPGRADE"))
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        assertEquals("com.welmero.tmap.upgrade.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(install.data, FileProvider.getUriForFile(app, "com.welmero.tmap.upgrade.fileprovider", apk))
        waitFor { if (DownloadService.isServiceDownloading()) null else true }
    }

    @Test
    fun styleOneDialogDownloadsAndInstallsToo() {
        UpgradeEndpoints.publish(3, "1.2.0", "新版本", "更快的路线规划", 1, "INSIDE", false)
        val dialog = showUpgradeDialog()
        val root = dialog.requireView()
        assertEquals("1.2.0", root.findViewById<TextView>(R.id.tv_version).text.toString())

        root.findViewById<TextView>(R.id.tv_upgrade).performClick()
        val install = waitFor { shadowOf(app).peekNextStartedActivity() }

        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString(), install.data.toString().endsWith("1.2.0.apk"))
    }

    @Test
    fun noticeShowsUntilItsButtonMarksItRead() {
        val manager = UpgradeManager.Builder().setActivity(activity).build()
        manager.checkNotification(UpgradeCallbackIgnoreDone())

        val root = waitForDialog("server_dialog").requireView()
        assertEquals("公告", root.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("服务器维护期间，部分功能可能暂时无法使用", root.findViewById<TextView>(R.id.tv_msg).text.toString())
        root.findViewById<TextView>(R.id.tv_btn).performClick()
        idle()
        assertEquals(1, MMKV.defaultMMKV().decodeInt("READ_NOTIFICATION", 0))

        val again = Recorder()
        manager.checkNotification(again)
        waitFor { if (again.events.contains("onNoNotification")) true else null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("server_dialog"))
    }

    // ---- the rules and error paths the jobs rest on ----

    @Test
    fun noNewerVersionOpensNoDialog() {
        UpgradeEndpoints.publish(1, "1.0.0", "当前版本", "无", 0, "INSIDE", false)
        val sameVersion = Recorder()
        UpgradeManager.Builder().setActivity(activity).build().checkUpgrade(sameVersion)
        waitFor({ sameVersion.events }) { if (sameVersion.events.contains("onNoUpdateAvailable")) true else null }

        UpgradeEndpoints.withdrawRelease()
        val noRelease = Recorder()
        UpgradeManager.Builder().setActivity(activity).build().checkUpgrade(noRelease)
        waitFor({ noRelease.events }) { if (noRelease.events.contains("onNoUpdateAvailable")) true else null }

        assertEquals(listOf("onStart", "onDone", "onNoUpdateAvailable"), noRelease.events)
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun secondCheckIsSkippedWhileTheUpgradeDialogIsOpen() {
        val manager = showUpgradeDialogWith()
        val second = Recorder()
        manager.checkUpgrade(second)

        assertEquals(listOf("onStart", "onDone"), second.events)
        assertEquals("应用正在正在更新", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun apkWithWrongMd5IsDeletedAndNotInstalled() {
        UpgradeEndpoints.announceMd5("00000000000000000000000000000000")
        val root = showUpgradeDialog().requireView()

        root.findViewById<TextView>(R.id.btn_ok).performClick()
        waitFor { if (ShadowToast.getTextOfLatestToast() != null && !DownloadService.isServiceDownloading()) true else null }

        assertEquals(app.getString(R.string.lib_upgrade_failure), ShadowToast.getTextOfLatestToast())
        assertFalse(File(app.cacheDir, "1.1.0.apk").exists())
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(shadowOf(notificationManager()).allNotifications.isEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))   // the dialog closes
        assertFalse(UpgradeDialogFragment.isUpgradeShowing())   // so a later check may show it again
    }

    @Test
    fun forcedUpgradeWithAnUpperCaseMd5IsNotCalledBroken() {
        UpgradeEndpoints.publish(2, "1.1.0", "发现新版本", "修复已知问题，优化导航体验", 0, "INSIDE", true)
        UpgradeEndpoints.announceMd5(UpgradeEndpoints.apkMd5().uppercase())
        val root = showUpgradeDialog().requireView()

        root.findViewById<TextView>(R.id.btn_ok).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() }

        assertFalse(ShadowToast.showedToast(app.getString(R.string.lib_upgrade_apk_broken)))
    }

    @Test
    fun forcedUpgradeShowsTheInstallButtonOnceDownloaded() {
        UpgradeEndpoints.publish(2, "1.1.0", "发现新版本", "修复已知问题，优化导航体验", 0, "INSIDE", true)
        val root = showUpgradeDialog().requireView()

        root.findViewById<TextView>(R.id.btn_ok).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() }

        // the installer may be left without installing: the dialog, which cannot be closed, offers it again
        assertEquals(android.view.View.GONE, root.findViewById<NumberProgressBar>(R.id.npb).visibility)
        assertEquals(android.view.View.VISIBLE, root.findViewById<TextView>(R.id.btn_ok).visibility)
        assertEquals("立即安装", root.findViewById<TextView>(R.id.btn_ok).text.toString())
    }

    @Test
    fun backKeyClosesTheDialogAndRemovesItsFragment() {
        val dialog = showUpgradeDialog()

        dialog.requireDialog().onBackPressed()
        idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog"))
        assertFalse(UpgradeDialogFragment.isUpgradeShowing())
    }

    @Test
    fun downloadEndingAfterTheScreenIsRecreatedStillGoesToTheInstaller() {
        val root = showUpgradeDialog().requireView()

        root.findViewById<TextView>(R.id.btn_ok).performClick()
        controller.recreate()
        activity = controller.get()
        val install = waitFor { shadowOf(app).peekNextStartedActivity() }

        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun configurationIsCachedForFourHoursUnlessTheCacheIsRefused() {
        val manager = UpgradeManager.Builder().setActivity(activity).build()
        val url = "https://update.example/appmanage/app/config"
        val answers = mutableListOf<Any?>()
        val ask = { useCache: Boolean ->
            val before = answers.size
            manager.requestConfiguration(url, "110000", false, "0", { answers.add(it) }, { answers.add(it) }, useCache)
            waitFor { if (answers.size > before) true else null }
            answers.last()
        }

        assertEquals(mapOf("home_tabs" to listOf("map", "route", "mine")), ask(true))
        UpgradeEndpoints.setConfig("home_tabs", "map")
        assertEquals(mapOf("home_tabs" to listOf("map", "route", "mine")), ask(true))
        assertEquals(mapOf("home_tabs" to listOf("map")), ask(false))
    }

    // ---- helpers ----

    private class Recorder : UpdateListener {
        val events = mutableListOf<String>()
        override fun onStart() { events.add("onStart") }
        override fun onDone() { events.add("onDone") }
        override fun onUpdate(manager: UpgradeManager, type: UpdateListener.UpdateType) { events.add("onUpdate") }
        override fun onNoUpdateAvailable() { events.add("onNoUpdateAvailable") }
        override fun onNoNotification() { events.add("onNoNotification") }
        override fun onError(error: Throwable) { events.add("onError $error") }
    }

    private fun showUpgradeDialogWith(): UpgradeManager {
        val manager = UpgradeManager.Builder().setActivity(activity).build()
        manager.checkUpgrade(UpgradeCallbackIgnoreDone())
        waitForDialog("dialog")
        return manager
    }

    /** Shows the upgrade dialog and binds DownloadService the way the system would for the dialog's bindService. */
    private fun showUpgradeDialog(): DialogFragment {
        showUpgradeDialogWith()
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        val binder = service.onBind(Intent(app, DownloadService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        return activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
    }

    private fun waitForDialog(tag: String): DialogFragment = waitFor {
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.view != null }
    }

    private fun notificationManager() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(state: () -> Any? = { null }, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: ${state()}" }
            Thread.sleep(20)
        }
    }
}
