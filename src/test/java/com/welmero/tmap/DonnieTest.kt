package com.welmero.tmap

import android.os.Looper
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
 * screen, with nobody signed in, opens the sign-in screen.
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
}
