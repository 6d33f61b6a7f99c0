package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quadato.feedback.R
import com.tencent.mmkv.MMKV
import com.welmero.tmap.ui.activity.FeedbackActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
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
import standin.FeedbackEndpoints
import standin.StandInServer
import top.lormeren.app.ScaffoldConfig

/** The feedback form sends its message to the server stand-in, which stores it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StandInServer.start()
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setBaseUrl("http://g.service.example:9951/")
    }

    @Test
    fun feedbackReachesTheServer() {
        val before = FeedbackEndpoints.received().size
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val activity = controller.get()
        // the service line shows the form's address, the QQ group line is shown outside the donnie state
        assertTrue(activity.findViewById<TextView>(R.id.tv_model_customer_service_email).text.isNotEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_model_customer_service_qq_group).visibility)

        // an empty description is not sent
        activity.findViewById<View>(R.id.tv_model_feedback_commit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, FeedbackEndpoints.received().size)

        activity.findViewById<EditText>(R.id.edit_model_problem_description_detail).setText("路线规划有误")
        activity.findViewById<EditText>(R.id.edit_model_contact_information).setText("user@mail.test")
        activity.findViewById<View>(R.id.tv_model_feedback_commit).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(activity.isFinishing)
        val received = FeedbackEndpoints.received()
        assertEquals(before + 1, received.size)
        val message = received.last()
        assertEquals("路线规划有误", message.get("msg").asString)
        assertEquals("user@mail.test", message.get("contact").asString)
        assertEquals(app.packageName, message.get("pkg").asString)
        // what FeedbackActivity hands on
        assertTrue(message.getAsJsonObject("ext").has("androidId"))
        assertFalse(message.getAsJsonObject("ext").has("missing"))
    }

    @Test
    fun donnieStateHidesTheQqGroup() {
        val intent = android.content.Intent(app, FeedbackActivity::class.java).putExtra("STATE_DONNIE", true)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_model_customer_service_qq_group).visibility)
    }
}
