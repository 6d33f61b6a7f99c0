package com.welmero.tmap

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import app.tag.TagRecord
import com.baidu.speech.EventManager
import com.jalvinor.map.Location
import com.tencent.mmkv.MMKV
import com.welmero.tmap.app.App
import com.welmero.tmap.ui.GuideActivity
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.search.SearchActivity
import com.welmero.tmap.utils.AsrManager
import com.welmero.tmap.utils.ConfigRepository
import com.welmero.tmap.utils.LocationCache
import onlineconfig.ConfigCache
import onlineconfig.ConfigLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * The program's start, the way the start command walks it (Launcher.startApp): App, the splash chain
 * (privacy consent, start-up, the splash ad chooser over the ad stand-ins) and the map home, with the
 * servers start-up calls on the stand-in server. Native graphics, as the start command: that also gives it
 * the start command's sandbox, so the singletons the running app leaves behind (domains, the location
 * service, an open upgrade dialog) stay apart from the other tests.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each test is a fresh start of the process; the tag records are static and would otherwise keep the
     * previous test's (e.g. "online configuration fetched within the hour").
     */
    @Before
    fun freshTagRecords() {
        TagRecord.init(app)
    }

    /** Runs the main thread's posted work and waits (bounded) for work on other threads. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Consent accepted: the splash's ads (two entries in the bundled ad config) both end in "no ad", the
     * chain moves on, and the map home opens; the online configuration is fetched from the stand-in,
     * decoded and stored, and so is the map home's configuration (the stand-in's map).
     */
    @Test
    fun startPassesConsentAndSplashToTheMapHome() {
        assertTrue(app is App)

        val screen = Launcher.startApp()

        assertTrue(screen is MapActivity)
        assertNotNull((screen as MapActivity).binding.mapView.map)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("showTips", true))
        assertTrue((app as App).isInitBdSdk())
        assertTrue(waitFor { ConfigCache.getInstance().cachedList() != null })
        val config = ConfigCache.getInstance().cachedList()!!
        assertEquals(
            ConfigLookup.findValue("AD_CONFIG", config),
            MMKV.defaultMMKV().decodeString("AD_CONFIG", null)
        )
        assertTrue(MMKV.defaultMMKV().decodeString("AD_CONFIG", null)!!.contains("\"splash\""))
        assertTrue(waitFor { ConfigRepository.getConfigList("home_tabs") == listOf("map", "route", "mine") })
    }

    /** Declining the privacy terms through all three dialogs closes the splash; no map, no start-up. */
    @Test
    fun declinedConsentEndsTheStart() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val id = { name: String -> app.resources.getIdentifier(name, "id", app.packageName) }
        // the showing dialog with that button (a late answer to an earlier test's app may show another dialog)
        val click = { name: String ->
            ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<android.view.View>(id(name)) != null }
                .findViewById<android.view.View>(id(name)).performClick()
        }

        click("no_agree")
        click("btvCancel")
        click("btvCancel")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(guide.isFinishing)
        assertNull(shadowOf(guide).nextStartedActivity)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("showTips", true))
        assertFalse((app as App).isInitBdSdk())
    }

    /**
     * With a known area (an earlier location fix), App's weather timer fetches the area's weather from
     * the stand-in and the map home shows it; so does a map home opened again while the app runs.
     */
    @Test
    fun weatherOfTheAreaReachesTheMapHome() {
        val here = Location(39.915, 116.404)
        here.city = "北京市"
        here.cityCode = "010"
        here.addrStr = "东城区"
        here.areaCode = "110101"
        LocationCache.saveLocation(here)

        val screen = Launcher.startApp() as MapActivity

        val label = screen.binding.xwYcatheryview.findViewById<android.widget.TextView>(
            app.resources.getIdentifier("label", "id", app.packageName)
        )
        assertTrue(waitFor { label.text.toString() == "18°C" })
        assertNotNull(MMKV.defaultMMKV().decodeString("weatherinfo_type110101", null))

        screen.finish()
        val again = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        assertEquals("18°C", again.binding.xwYcatheryview.findViewById<android.widget.TextView>(label.id).text.toString())
    }

    /** Voice search from the map home's search bar: what the recogniser hears is searched for. */
    @Test
    fun voiceSearchFromTheMapHomeOpensTheSearch() {
        val screen = Launcher.startApp() as MapActivity
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        screen.binding.cltBack.actionIcon.performClick()
        val said = "天安门".toByteArray()
        val asr = AsrManager::class.java.getDeclaredField("asr").apply { isAccessible = true }
        (asr.get(AsrManager.obtain(app)) as EventManager).send("asr.start", null, said, 0, said.size)
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("天安门", next.getStringExtra("search_key"))
        assertTrue(next.getBooleanExtra("IsRecord", false))
    }

    /** A home-screen widget button that names a kind of place opens the search for it. */
    @Test
    fun widgetButtonOpensTheSearchForItsPlace() {
        val intent = Intent(app, MapActivity::class.java).putExtra(MapActivity.WIDGET_REQUEST_CODE, 42123456)
        val screen = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals("加油站", next.getStringExtra("search_key"))
    }
}
