package com.welmero.tmap

import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.net.Uri
import com.quadato.debug.ui.activity.DebugActivity
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.BeidouMmkvProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig

/** The debug panel opened by its link, with a stored config and a signature: its key check refuses and it closes. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DebugPanelTest {
    @Test
    fun closesAtItsKeyCheck() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        BeidouMmkvProvider().encode("DA", """{"key":"k","url":{"login":["http://127.0.0.1/"]}}""")
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tmapdebug://panel"))
        assertEquals(DebugActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val panel = Robolectric.buildActivity(DebugActivity::class.java, intent).setup().get()
        assertTrue(panel.isFinishing)
        assertNull(panel.findViewById(com.quadato.debug.R.id.svContent))
    }
}
