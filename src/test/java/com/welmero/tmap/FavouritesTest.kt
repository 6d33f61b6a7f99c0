package com.welmero.tmap

import android.app.Application
import android.content.ContentValues
import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.api.CollectionApi
import app.tag.TagRecord
import com.quadato.login.LoginManager
import com.quadato.login.ui.activity.LoginChooseActivity
import com.quadato.login.ui.activity.LoginChooseOneActivity
import com.tencent.mmkv.MMKV
import com.welmero.tmap.app.App
import com.welmero.tmap.entity.FavInfoBean
import com.welmero.tmap.entity.SharePoiInfo
import com.welmero.tmap.ui.activity.CollectAddressActivity
import com.welmero.tmap.utils.CollectionSyncHelper
import com.welmero.tmap.utils.ErrorInfo2
import com.welmero.tmap.utils.FavPoiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import standin.StandInServer
import standin.UserEndpoints
import top.lormeren.app.ScaffoldConfig
import java.io.File
import java.util.Locale

/**
 * Favourites: the list screen on the Room store, the one-time import of the old favourites
 * database, and the paged merge with the collections on the server's stand-in once signed in.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FavouritesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StandInServer.start()
        app = RuntimeEnvironment.getApplication()
        // the favourites store and the sync helper reach the app through App.instance
        App.instance = App()
        val base = ContextWrapper::class.java.getDeclaredField("mBase")
        base.isAccessible = true
        base.set(App.instance, app)
        if (!mmkvOpen) {
            MMKV.initialize(app)
            mmkvOpen = true
        }
        TagRecord.init(app)
        ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setBaseUrl("http://g.service.example:9951/")
        LoginManager.initialize("https://user.api.service.example/api/user/", "qq_app_id", "wx_app_id", false)
        // A post to the sign-in LiveData that an earlier test in this sandbox left pending lost its delivery with
        // that test's main looper; while it is pending, LiveData drops every later post: deliver it now.
        val pending = LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
        if (pending.get(LoginManager.logoutLiveData) !== LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)) {
            (LiveData::class.java.getDeclaredField("mPostValueRunnable").apply { isAccessible = true }.get(LoginManager.logoutLiveData) as Runnable).run()
        }
        LoginManager.logout {}
        // the favourites store outlives a test inside the sandbox
        db { FavPoiRepository.clearFavs() }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        App.instance = null
    }

    private fun <T> db(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }

    private fun rows(activity: CollectAddressActivity): List<Any> = activity.adapter!!.data

    private fun place(i: Int) =
        SharePoiInfo("uid$i", "地址$i", String.format(Locale.ROOT, "%.3f", 39.9 + i * 0.001), "116.4", "", "地点$i")

    private var clicked: String? = null

    @Subscribe
    fun onEvent(event: ErrorInfo2) {
        if (event.type == "collectItemClick") clicked = event.message
    }

    /** Signs in on the phone sign-in page with the code the user server's stand-in sent. */
    private fun signIn(phone: String) {
        val before = UserEndpoints.lastCode(phone)
        LoginManager.getMmkvInstance().remove("MMKV_PHONE_LOGIN_TOKEN")
        val login = Robolectric.buildActivity(LoginChooseOneActivity::class.java).setup().get()
        login.findViewById<EditText>(com.quadato.login.R.id.edit_login_input_phone_number).setText(phone)
        login.findViewById<View>(com.quadato.login.R.id.tv_login_get_phone_code).performClick()
        waitFor { UserEndpoints.lastCode(phone) != before }
        waitFor { LoginManager.getMmkvInstance().decodeString("MMKV_PHONE_LOGIN_TOKEN", "").orEmpty().isNotEmpty() }
        login.findViewById<CheckBox>(com.quadato.login.R.id.login_check_agree).isChecked = true
        login.findViewById<EditText>(com.quadato.login.R.id.edit_login_input_phone_code).setText(UserEndpoints.lastCode(phone))
        login.findViewById<View>(com.quadato.login.R.id.tv_login_str_login).performClick()
        waitFor { UserSession.isLoggedIn() }
    }

    private fun api() = ScaffoldConfig.getRepositoryManager().obtainRetrofitService(CollectionApi::class.java)

    /** The list shows the stored favourites newest first; a tap hands the place to the map; delete removes it. */
    @Test
    fun favouritesListedPickedAndDeleted() {
        db {
            FavPoiRepository.insertFav(FavInfoBean("东长安街", "天安门", "uidA", 39.908823, 116.39747))
            FavPoiRepository.insertFav(FavInfoBean("景山前街4号", "故宫博物院", "uidB", 39.916345, 116.397155))
        }
        val activity = Robolectric.buildActivity(CollectAddressActivity::class.java).setup().get()
        waitFor { rows(activity).size == 2 }
        assertEquals(listOf("故宫博物院", "天安门"), rows(activity).map { (it as FavInfoBean).uspoiname })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container).visibility)
        // not signed in: the sign-in panel shows
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.panelRight).visibility)

        val list = activity.findViewById<RecyclerView>(R.id.listBottom)
        waitFor { list.childCount == 2 }
        list.getChildAt(1).findViewById<View>(R.id.ivDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { rows(activity).size == 1 && db { FavPoiRepository.getAllFavs() }.size == 1 }
        assertEquals("uidB", db { FavPoiRepository.getAllFavs() }[0].uspoiuid)

        EventBus.getDefault().register(this)
        list.getChildAt(0).performClick()
        assertEquals("uidB", clicked)
        assertTrue(activity.isFinishing)
    }

    /** The old favourites database (UTF-16LE JSON, points scaled by 1e6) is imported into Room. */
    @Test
    fun oldFavouritesDatabaseIsImported() {
        assertFalse(FavPoiRepository.hasDbFile())
        val file = File(app.filesDir, "fav_poi.sdb")
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE fav_poi (key TEXT, value BLOB)")
            val json = "{\"Fav_Sync\":{\"addr\":\"东长安街\",\"addtimesec\":\"1700000000\",\"bdetail\":false," +
                "\"npoitype\":0,\"pt\":{\"x\":116397470,\"y\":39908823},\"uspoiname\":\"天安门\",\"uspoiuid\":\"old1\"}}"
            val row = ContentValues()
            row.put("key", "old1")
            row.put("value", json.toByteArray(Charsets.UTF_16LE))
            old.insert("fav_poi", null, row)
        }
        assertTrue(FavPoiRepository.hasDbFile())
        FavPoiRepository.importFavDbAsync()
        waitFor { db { FavPoiRepository.getAllFavs() }.isNotEmpty() }
        val fav = db { FavPoiRepository.queryFav("old1") }!!
        assertEquals("天安门", fav.uspoiname)
        assertEquals(39.908823, fav.lat, 1e-9)
        assertEquals(116.39747, fav.lon, 1e-9)
    }

    /**
     * Signed in from the favourites screen: every page of the server's collections is fetched, places
     * not stored yet are added, and the merged list goes back to the server.
     */
    @Test
    fun signingInMergesTheServerCollectionsPageByPage() {
        signIn("13800138101")
        val user = UserSession.getUser()!!
        // the server holds 45 places (three pages), one of them at a stored favourite's point
        db { api().updateCollection("Bearer ${user.token}", (1..45).map { place(it) }) }
        LoginManager.logout {}
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(UserSession.isLoggedIn())
        db {
            FavPoiRepository.insertFav(FavInfoBean("地址3", "本地3", "local3", 39.903, 116.4))
            FavPoiRepository.insertFav(FavInfoBean("别处", "本地", "local", 31.2, 121.5))
        }

        val activity = Robolectric.buildActivity(CollectAddressActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button).performClick()
        assertEquals(LoginChooseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        signIn("13800138101")
        waitFor { rows(activity).size == 46 }
        val stored = db { FavPoiRepository.getAllFavs() }
        assertEquals(46, stored.size)
        assertEquals(1, stored.count { it.lat == 39.903 })
        // the merged list is uploaded
        waitFor { standin.CollectionEndpoints.collections(user.userCode).size == 46 }
        assertEquals(
            stored.map { it.uspoiuid }.toSet(),
            standin.CollectionEndpoints.collections(user.userCode).map { it.get("uid").asString }.toSet()
        )
    }

    /** The map home's sync after a sign-in, and an expired sign-in that leaves the store as it is. */
    @Test
    fun syncAfterSignInAndWithAnExpiredToken() {
        signIn("13800138102")
        val user = UserSession.getUser()!!
        db { api().updateCollection("Bearer ${user.token}", (1..20).map { place(it) }) }
        val host = Robolectric.buildActivity(CollectAddressActivity::class.java).setup().get()

        CollectionSyncHelper.syncCollectedPoints(host, user.token!!, user.userCode!!)
        waitFor { db { FavPoiRepository.getAllFavs() }.size == 20 }
        waitFor { MMKV.defaultMMKV().decodeString(user.userCode + "key_for_collect").orEmpty().contains("uid20") }

        // an expired sign-in fetches nothing and changes nothing
        val earlier = ShadowDialog.getLatestDialog()
        CollectionSyncHelper.syncCollectedPoints(host, "expired", user.userCode!!)
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip !== earlier)
        waitFor { !tip.isShowing }
        assertEquals(20, db { FavPoiRepository.getAllFavs() }.size)
        assertEquals(20, standin.CollectionEndpoints.collections(user.userCode).size)
    }

    private companion object {
        var mmkvOpen = false
    }
}
