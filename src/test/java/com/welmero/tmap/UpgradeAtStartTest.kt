package com.welmero.tmap

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dordezo.upgrade.service.DownloadService
import com.welmero.tmap.ui.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import standin.UpgradeEndpoints
import upgrade.dialog.UpgradeDialogFragment

/**
 * The upgrade check the map home starts when it opens: the upgrade server stand-in offers a newer version and
 * an unread notice, so the home shows the upgrade dialog and the notice; the download from the dialog ends in
 * the installer's intent for the APK.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeAtStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    @Test
    fun theMapHomeShowsTheNewerVersionAndTheNoticeAndTheDownloadGoesToTheInstaller() {
        UpgradeEndpoints.reset()
        // earlier starts of the app in this sandbox (other tests) left their upgrade dialog open, a state the
        // dialog keeps in a static field; a new process starts without it
        UpgradeDialogFragment::class.java.getDeclaredField("isShowing").apply { isAccessible = true }.setBoolean(null, false)
        val app = RuntimeEnvironment.getApplication()

        val home = Launcher.startApp() as MapActivity

        val upgrade = waitForDialog(home, "dialog").requireView()
        assertTrue(upgrade.findViewById<TextView>(R.id.tv_update_info).text.startsWith("最新版本：1.1.0"))
        val notice = waitForDialog(home, "server_dialog").requireView()
        assertEquals("公告", notice.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(1, home.getNoticeCode())

        // the system binds the dialog to the download service
        val binder = Robolectric.buildService(DownloadService::class.java).create().get()
            .onBind(Intent(app, DownloadService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), binder)
        upgrade.findViewById<TextView>(R.id.btn_ok).performClick()
        val install = waitFor { shadowOf(app).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.welmero.tmap.upgrade.fileprovider", install.data!!.authority)
        waitFor { if (DownloadService.isServiceDownloading()) null else true }
        upgrade.findViewById<android.view.View>(R.id.iv_close).performClick()
    }

    private fun waitForDialog(home: MapActivity, tag: String): DialogFragment = waitFor {
        (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.view != null }
    }

    private fun <T> waitFor(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
