package com.welmero.tmap

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.binding.CheckableAvatarRowBinding
import com.quadato.login.LoginManager
import com.quadato.login.ui.activity.LoginChooseActivity
import com.quadato.login.ui.activity.LoginChooseOneActivity
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.activity.MyCenterActivity
import com.welmero.tmap.ui.member.MyMemberActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import standin.UserEndpoints
import com.quadato.login.R as LoginR

/**
 * Sign-in from the app's start: the map home's "me" entry, the me page's header, the login choice, phone
 * and SMS code on the user server's stand-in, and the me page then shows the signed-in user, not a member.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInFromMePageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met in 10 s")
    }

    @Test
    fun mePageSignsInWithPhoneAndShowsTheUser() {
        val phone = "13800138011"
        val home = Launcher.startApp() as MapActivity

        home.binding.svIcon.performClick()
        val me = Robolectric.buildActivity(MyCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        me.findViewById<View>(R.id.userHeaderView).performClick()
        val choose = Robolectric.buildActivity(LoginChooseActivity::class.java, shadowOf(me).nextStartedActivity).setup().get()
        choose.findViewById<View>(LoginR.id.login_ll_choose_phone).performClick()
        val forResult = shadowOf(choose).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginChooseOneActivity::class.java, forResult.intent).setup().get()

        login.findViewById<EditText>(LoginR.id.edit_login_input_phone_number).setText(phone)
        login.findViewById<View>(LoginR.id.tv_login_get_phone_code).performClick()
        waitFor { UserEndpoints.lastCode(phone) != null }
        waitFor { LoginManager.getMmkvInstance().decodeString("MMKV_PHONE_LOGIN_TOKEN", "").orEmpty().isNotEmpty() }
        login.findViewById<CheckBox>(LoginR.id.login_check_agree).isChecked = true
        login.findViewById<EditText>(LoginR.id.edit_login_input_phone_code).setText(UserEndpoints.lastCode(phone))
        login.findViewById<View>(LoginR.id.tv_login_str_login).performClick()
        waitFor { login.isFinishing }
        shadowOf(choose).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        waitFor { choose.isFinishing }

        waitFor { me.findViewById<TextView>(R.id.userNameText).text.toString() == phone }
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.userInfoView).visibility)
        assertEquals(View.GONE, me.findViewById<View>(R.id.loginTipView).visibility)
        // a new user is no member: the membership page offers membership
        me.findViewById<View>(R.id.memberEntryView).performClick()
        val member = Robolectric.buildActivity(MyMemberActivity::class.java, shadowOf(me).nextStartedActivity).setup().get()
        val screen = CheckableAvatarRowBinding.bind(member.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("未开通会员", screen.labelOne.text.toString())
    }
}
