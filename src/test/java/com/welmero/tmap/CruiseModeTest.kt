package com.welmero.tmap

import android.app.Application
import com.tencent.mmkv.MMKV
import com.welmero.tmap.service.AimlessModeServices
import com.welmero.tmap.ui.activity.ElectronicDogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig

/** Cruise mode: the screen starts the foreground service, which shows its notification. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class CruiseModeTest {
    @Test
    fun startsServiceWithNotification() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        Robolectric.buildActivity(ElectronicDogActivity::class.java).setup().get()
        val started = shadowOf(app).nextStartedService
        assertEquals(AimlessModeServices::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(AimlessModeServices::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertNotNull(notification)
        assertEquals(1067, shadowOf(service).lastForegroundNotificationId)
        val title = notification!!.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString()
        assertTrue(title, title.endsWith("电子狗"))
    }
}
