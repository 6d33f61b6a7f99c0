package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.NavigationSetingActivity
import com.welmero.tmap.ui.activity.TravelModelActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig
import app.binding.SettingsBinding2

/** Navigation settings: plate number and route preference are kept after the screen is reopened. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NavigationSettingsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
        listOf("PlateNumber", "license_plate_rule", "RoutePreference", "TRAVEL_MODEL", "CAR_DIRECTION").forEach { MMKV.defaultMMKV().remove(it) }
    }

    private fun binding(activity: NavigationSetingActivity): SettingsBinding2 {
        val f = NavigationSetingActivity::class.java.getDeclaredField("binding")
        f.isAccessible = true
        return f.get(activity) as SettingsBinding2
    }

    @Test
    fun plateAndRoutePreferenceAreKept() {
        val first = Robolectric.buildActivity(NavigationSetingActivity::class.java).setup().get()
        val b = binding(first)
        b.row5.performClick()
        assertEquals(View.VISIBLE, b.row3.visibility)
        b.input.setText("  京a12345 ")
        b.labelOne.performClick()
        assertEquals("京A12345", b.labelFive.text.toString())

        // third route preference ("少收费")
        b.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        b.list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        b.list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.vBack).performClick()
        b.toggleOne.isChecked = true
        first.finish()

        val second = Robolectric.buildActivity(NavigationSetingActivity::class.java).setup().get()
        val b2 = binding(second)
        assertEquals("京A12345", b2.labelFive.text.toString())
        assertEquals("京A12345", b2.input.text.toString())
        assertEquals(2, MMKV.defaultMMKV().decodeInt("RoutePreference", 0))
        assertEquals(true, b2.toggleOne.isChecked)
    }

    @Test
    fun plateRuleNeedsAPlate() {
        val activity = Robolectric.buildActivity(NavigationSetingActivity::class.java).setup().get()
        val b = binding(activity)
        b.toggleOne.isChecked = true
        assertEquals(false, b.toggleOne.isChecked)
        assertEquals(false, MMKV.defaultMMKV().decodeBool("license_plate_rule", false))
        assertEquals("未设置", b.labelFive.text.toString())
    }

    @Test
    fun travelModeLabelAndScreen() {
        MMKV.defaultMMKV().encode("TRAVEL_MODEL", 2)
        val activity = Robolectric.buildActivity(NavigationSetingActivity::class.java).setup().get()
        assertEquals("公交", binding(activity).labelFour.text.toString())
        binding(activity).panel.performClick()
        assertEquals(TravelModelActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
