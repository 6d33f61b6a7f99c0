package com.welmero.tmap

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import callback.ShareApi
import com.quadato.login.LoginManager
import com.quadato.login.ShareManager
import com.quadato.login.R
import com.quadato.login.entity.ShareMedia
import com.quadato.login.entity.ShareType
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.ShareActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig
import java.io.File

/** The share sheet opened by startShareWithBubble hands a QQ share to the QQ stand-in, which cancels it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ShareTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        ShareManager.initialize("qq_app_id", null)
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun qqShareEndsAsTheStandInAnswers() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ShareActivity.startShareWithBubble(host, null, "https://page.example/s", "来看看这个地点", "分享地点", "", false, true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, intent.component!!.className)

        val sheet = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        val list = sheet.findViewById<RecyclerView>(R.id.QQ_WX)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // QQ was asked for and WeChat not: the first entry is QQ
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { EventBus.getDefault().getStickyEvent(String::class.java) != null }
        assertEquals("Share_Cancel", EventBus.getDefault().getStickyEvent(String::class.java))
    }

    @Test
    fun imageShareToWechatWithoutWechatIsReportedAsFailed() {
        LoginManager.initialize("https://user.api.service.example/api/user/", "qq_app_id", "wx_app_id", false)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val image = File(app.cacheDir, "share.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var outcome: String? = null
        ShareManager.share(ShareMedia.SHARE_WX, host, ShareType.SHARE_IMAGE, image.absolutePath, "", "", "", 0,
            object : ShareApi {
                override fun onSuccess(type: Int, code: Int) { outcome = "success $type" }
                override fun onError(code: Int, msg: String) { outcome = "error" }
            })
        waitFor { outcome != null }
        assertEquals("error", outcome)
    }

    /** Idles the main looper until [done] holds, at most 5 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
