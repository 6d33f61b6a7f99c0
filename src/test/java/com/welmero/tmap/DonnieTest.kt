package com.welmero.tmap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.binding.GuidelineLayoutBinding
import com.welmero.tmap.ui.activity.FeedbackActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import standin.FeedbackEndpoints
import java.time.Duration
import com.quadato.login.ui.activity.LoginChooseActivity
import com.tencent.mmkv.MMKV
import com.welmero.tmap.donnie.ui.activity.LoadingActivity
import com.welmero.tmap.donnie.ui.activity.SimplePersonActivity
import com.welmero.tmap.ui.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The donnie screens: the loading screen takes the stored reduced-mode flag, or asks the donnie server
 * (stand-in: flag 0) and keeps its answer, and opens the splash (0) or the person screen (1); the person
 * screen, with nobody signed in, opens the sign-in screen. The loading screen is the launcher: with the donnie
 * server unreachable it offers feedback, and what is sent from there reaches the feedback server.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DonnieTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    @Test
    fun loadingOpensTheScreenTheFlagNames() {
        MMKV.defaultMMKV().encode("D_FLAG", 1)
        val stored = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        assertEquals(SimplePersonActivity::class.java.name, shadowOf(stored).nextStartedActivity.component?.className)

        MMKV.defaultMMKV().remove("D_FLAG")
        val asked = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(asked).nextStartedActivity
            if (next != null) break
            Thread.sleep(20)
        }
        assertEquals(GuideActivity::class.java.name, next?.component?.className)
        assertEquals(0, MMKV.defaultMMKV().decodeInt("D_FLAG", -1))

        val person = Robolectric.buildActivity(SimplePersonActivity::class.java).setup().get()
        assertEquals(LoginChooseActivity::class.java.name, shadowOf(person).nextStartedActivity.component?.className)
    }

    @Test
    fun unreachableFlagServerLeadsToFeedback() {
        MMKV.defaultMMKV().remove("D_FLAG")
        RetrofitUrlManager.getInstance().putDomain("DONNIE_KEY", "http://127.0.0.1:1")   // nothing listens there
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        val screen = GuidelineLayoutBinding.bind(loading.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // each failure shows the retry tip; the fourth also shows the feedback tip
        for (i in 0 until 300) {
            if (screen.labelTwo.visibility == View.VISIBLE) break
            if (screen.labelThree.visibility == View.VISIBLE) screen.labelThree.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, screen.labelTwo.visibility)
        screen.labelTwo.performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(loading).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.edit_model_problem_description_detail).setText("一直在加载")
        form.findViewById<EditText>(R.id.edit_model_contact_information).setText("user@mail.test")
        form.findViewById<View>(R.id.tv_model_feedback_commit).performClick()
        for (i in 0 until 300) {
            if (form.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("一直在加载", FeedbackEndpoints.received().last().get("msg").asString)
    }
}
