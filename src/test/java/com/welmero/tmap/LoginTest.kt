package com.welmero.tmap

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.quadato.login.LoginManager
import com.quadato.login.R
import com.quadato.login.entity.LoginEntity
import com.quadato.login.entity.LoginType
import com.quadato.login.entity.UpdateHeaderName
import com.quadato.login.repo.LoginExecutor
import com.quadato.login.repo.LoginRepo
import com.quadato.login.ui.activity.LoginChooseActivity
import com.quadato.login.ui.activity.LoginChooseOneActivity
import com.quadato.login.ui.activity.PersonalInfoActivity
import com.quadato.login.ui.viewmodel.ProfileViewModel
import com.quadato.login.ui.viewmodel.DeviceListViewModel
import com.quadato.login.ui.viewmodel.LogoutViewModel
import com.quadato.login.repo.TokenRepository
import com.quadato.login.entity.LogoutEntity
import com.quadato.login.entity.UserLoginLogRespProto
import service.LoginRepositoryService
import com.tencent.mmkv.MMKV
import g2.StringContentDialog
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession
import standin.StandInServer
import standin.UserEndpoints
import top.lormeren.app.ScaffoldConfig
import app.tag.TagRecord

/**
 * Sign-in, account and device pages of the login area against the user server's stand-in, with the
 * scaffold set up as App does (the shared client goes through RetrofitUrlManager).
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        StandInServer.start()
        app = RuntimeEnvironment.getApplication()
        // once, as at the app's start: LoginManager and UserSession keep the stores they opened
        if (!mmkvOpen) {
            MMKV.initialize(app)
            mmkvOpen = true
        }
        TagRecord.init(app)
        ScaffoldConfig.getInstance(app)
            .setOkhttpConfiguration { _, builder -> RetrofitUrlManager.getInstance().with(builder) }
            .setBaseUrl("http://g.service.example:9951/")
        LoginManager.initialize("https://user.api.service.example/api/user/", "qq_app_id", "wx_app_id", false)
        LoginManager.logout {}
    }

    /** Phone sign-in: a code is sent, a wrong code is refused, the code the server sent signs in. */
    @Test
    fun phoneSignInTakesOnlyTheCodeTheServerSent() {
        val phone = "13800138001"
        val activity = Robolectric.buildActivity(LoginChooseOneActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edit_login_input_phone_number).setText(phone)
        activity.findViewById<View>(R.id.tv_login_get_phone_code).performClick()
        waitFor { UserEndpoints.lastCode(phone) != null }
        waitFor { LoginManager.getMmkvInstance().decodeString("MMKV_PHONE_LOGIN_TOKEN", "").orEmpty().isNotEmpty() }
        val code = UserEndpoints.lastCode(phone)!!
        activity.findViewById<CheckBox>(R.id.login_check_agree).isChecked = true

        activity.findViewById<EditText>(R.id.edit_login_input_phone_code).setText(if (code == "000000") "111111" else "000000")
        activity.findViewById<View>(R.id.tv_login_str_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.login_vertical_invalid) }
        assertFalse(UserSession.isLoggedIn())

        activity.findViewById<EditText>(R.id.edit_login_input_phone_code).setText(code)
        activity.findViewById<View>(R.id.tv_login_str_login).performClick()
        waitFor { activity.isFinishing }
        assertEquals(phone, UserSession.getUser()?.phone)
        assertEquals(phone, LoginManager.logoutLiveData.value?.username)
    }

    /** WeChat sign-in without the WeChat app: the page says WeChat is not installed. */
    @Test
    fun weChatSignInReportsWeChatNotInstalled() {
        val activity = Robolectric.buildActivity(LoginChooseActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.login_check_agree).isChecked = true
        activity.findViewById<View>(R.id.login_ll_choose_wechat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as StringContentDialog
        assertEquals(app.getString(R.string.login_no_install_wechat_tip), dialog.message)
        assertFalse(UserSession.isLoggedIn())
    }

    /**
     * Device list, nickname change and sign-out of a signed-in user, through the view models the
     * account pages use (their rows and the confirm dialog use com.sun.uikit.BtnTextView, which
     * Robolectric does not load into its sandbox: no class under com.sun. is).
     */
    @Test
    fun accountPagesListDevicesRenameAndSignOut() {
        signIn("13800138002")

        var devices: List<UserLoginLogRespProto.UserLoginLogResp>? = null
        DeviceListViewModel(TokenRepository.getInstance()).loadDevices({ devices = it }, {})
        waitFor { devices != null }
        assertEquals(listOf("device-1"), devices!!.map { it.deviceId })

        ProfileViewModel().updateHeaderName(UpdateHeaderName("", "小明"))
        waitFor { UserSession.getUser()?.username == "小明" }

        val user = UserSession.getUser()!!
        var signedOut = false
        LogoutViewModel().logout(LogoutEntity("device-1", LoginType.valueOf(user.loginType), app.packageName), { signedOut = true }, {})
        waitFor { signedOut }
        assertFalse(UserSession.isLoggedIn())
        // the server ended that session: the old token no longer lists devices
        assertEquals(40300, runBlocking {
            ScaffoldConfig.getRepositoryManager().obtainRetrofitService("login", LoginRepositoryService::class.java).refreshToken(user.token!!).code
        })
    }

    /** The first tap on the avatar asks for the storage permission instead of sending to settings. */
    @Test
    fun avatarAsksForStorageAtTheFirstTap() {
        val page = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tv_personal_info_header).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(page).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** The server's rules the sign-in rests on: one code per minute and number, bad numbers refused. */
    @Test
    fun codesAreRateLimitedAndCheckedPerNumber() = runBlocking {
        val first = LoginRepo().sendCode("13800138003")
        assertEquals(LoginRepo.LoginResultStatus.SUCCESS, first.msg)
        val again = LoginRepo().sendCode("13800138003")
        assertEquals(LoginRepo.LoginResultStatus.SERVER_ERROR, again.msg)
        assertEquals(980001, again.state)
        assertEquals(990002, LoginRepo().sendCode("123").state)
    }

    /** Signs in through the app's login executor with the code the server sent. */
    private fun signIn(phone: String) = runBlocking {
        val sent = LoginRepo().sendCode(phone)
        val token = (sent.state as Pair<*, *>).second
        var signedIn = false
        LoginExecutor.getInstance().performLogin(
            LoginEntity(LoginType.Phone.name, "$token,${UserEndpoints.lastCode(phone)}", "device-1", app.packageName, 0L),
            { signedIn = true }, {}, {}
        )
        assertTrue(signedIn)
        assertNotNull(UserSession.getUser()?.token)
    }

    private companion object {
        var mmkvOpen = false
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
}
