package com.welmero.tmap

import android.Manifest
import android.app.Notification
import android.view.View
import com.welmero.tmap.service.AimlessModeServices
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.activity.ElectronicDogActivity
import com.welmero.tmap.ui.activity.MyCenterActivity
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

/** From the app's start: the map home's entries open the "me" page and cruise mode. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeFromMapHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    @Test
    fun mapHomeOpensTheMePageAndCruiseMode() {
        val app = RuntimeEnvironment.getApplication()
        val home = Launcher.startApp() as MapActivity

        home.binding.tkCleanin6.performClick()
        val me = Robolectric.buildActivity(MyCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Launcher.run()
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.loginTipView).visibility)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        home.binding.tkCleanin7.performClick()
        val cruise = shadowOf(home).nextStartedActivity
        assertEquals(ElectronicDogActivity::class.java.name, cruise.component!!.className)
        val dog = Robolectric.buildActivity(ElectronicDogActivity::class.java, cruise).setup().get()
        // the services started before it (App's) come first
        val started = generateSequence { shadowOf(dog).nextStartedService }
            .first { it.component?.className == AimlessModeServices::class.java.name }
        val service = Robolectric.buildService(AimlessModeServices::class.java, started).create().startCommand(0, 1).get()
        val title = shadowOf(service).lastForegroundNotification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        assertTrue(title, title.endsWith("电子狗"))
    }
}
