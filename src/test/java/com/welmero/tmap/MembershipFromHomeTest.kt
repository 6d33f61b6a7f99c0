package com.welmero.tmap

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.CheckableAvatarRowBinding
import app.binding.DetailInfoBinding
import app.binding.PullRefreshBinding
import androidx.test.platform.app.InstrumentationRegistry
import app.tag.TagRecord
import com.dordezo.pay.PayLib
import com.dordezo.pay.base.PayMethod
import com.dordezo.pay.data.OrderInfo
import com.dordezo.pay.service.PollingService
import com.dordezo.pay.wechat.WeChatPayHandler
import com.quadato.login.ui.activity.LoginChooseActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welmero.tmap.PayTestSupport.waitUntil
import com.welmero.tmap.ui.MapActivity
import com.welmero.tmap.ui.member.MyMemberActivity
import com.welmero.tmap.ui.member.MyMemberDetailsActivity
import com.welmero.tmap.ui.member.OrderInfoAdapter
import com.welmero.tmap.utils.MemberDialogHelper
import com.welmero.tmap.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession
import standin.PayStoreForTests
import standin.StandInServer

/**
 * Membership from the map home, the way the program joins it: the "me" page's open-membership button opens
 * the membership screen, which lists the pay server stand-in's offerings; paying by Alipay does not complete
 * (the stand-in answers unpaid), the user stays a non-member and sees the order in the records; paying by
 * WeChat for an order the test marks paid shows the member details after polling.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MembershipFromHomeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            StandInServer.start()
        }
    }

    /** A new user gets the member hint on the map home; not signed in, its open button asks for the sign-in. */
    @Test
    fun theMapHomeShowsANewUserTheMemberHint() {
        // a fresh install: no hint recorded or left open by an earlier test's map home
        TagRecord.init(RuntimeEnvironment.getApplication())
        MemberDialogHelper.memberDialog?.dismiss()
        val home = Launcher.startApp() as MapActivity
        val hint = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.rlPay) != null }
        hint.findViewById<View>(R.id.rlPay).performClick()
        assertEquals(LoginChooseActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertFalse(UserSession.isMember())
    }

    @Test
    fun fromTheMePageAUserPaysStaysANonMemberAndSeesTheOrder() {
        val home = Launcher.startApp() as MapActivity
        val app = RuntimeEnvironment.getApplication()
        val token = PayTestSupport.signIn(app)
        home.binding.svIcon.performClick()
        val me = next(home)
        me.findViewById<View>(R.id.openMemberButton).performClick()
        var member = next(me)
        assertTrue(member is MyMemberActivity)
        var screen = CheckableAvatarRowBinding.bind(content(member))
        // the offerings and the pay methods the server takes (WeChat first, then Alipay)
        waitUntil("the offerings") { screen.list.adapter!!.itemCount == 4 && screen.rowThree.visibility == View.VISIBLE }
        assertEquals("实付: 98.0", screen.labelFour.text.toString())

        // Alipay (the second pay row), the agreement ticked, pay: not completed
        screen.rowThree.performClick()
        screen.panelTwo.performClick()
        screen.leftButton.performClick()
        waitUntil("the Alipay result") { ShadowToast.getTextOfLatestToast() == "支付取消" }
        assertFalse(UserSession.isMember())
        assertEquals("未开通会员", screen.labelOne.text.toString())
        val orderNo = PayStoreForTests.ordersOf(token).single()

        screen.labelThree.performClick()
        val records = PullRefreshBinding.bind(content(next(member))).list
        waitUntil("the records") { (records.adapter as OrderInfoAdapter).data.size == 1 }   // not the empty view
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        records.layout(0, 0, 1080, 1920)
        val row = records.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("订单号:$orderNo", row.findViewById<TextView>(R.id.tvContent).text.toString())

        // WeChat (installed), paid by the test once the order is handed to WeChat: the details after polling
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        me.findViewById<View>(R.id.openMemberButton).performClick()
        member = next(me)
        screen = CheckableAvatarRowBinding.bind(content(member))
        waitUntil("the offerings") { screen.list.adapter!!.itemCount == 4 }
        screen.panelTwo.performClick()
        screen.leftButton.performClick()
        waitUntil("the order handed to WeChat") { handedToWeChat()?.orderNo?.let { it != orderNo } == true }
        val paid = handedToWeChat()!!.orderNo
        PayStoreForTests.pay(paid)
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        val polling = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == PollingService::class.java.name }
        Robolectric.buildService(PollingService::class.java, polling).create().startCommand(0, 1)
        waitUntil("the member details") { shadowOf(member).peekNextStartedActivity() != null }
        val details = next(member)
        assertTrue(details is MyMemberDetailsActivity)
        assertEquals(paid, DetailInfoBinding.bind(content(details)).textThree.text.toString())
        assertTrue(UserSession.isMember())
    }

    /** A signed-in user whose order gets paid is a member once back on the map home, which refreshes their roles. */
    @Test
    fun backOnTheMapHomeAPaidUserIsAMember() {
        val home = Launcher.startApp() as MapActivity
        val app = RuntimeEnvironment.getApplication()
        val token = PayTestSupport.signIn(app)
        val callback = PayTestSupport.RecordingCallback()
        PayLib.pay(PayMethod.PAY_METHOD_ALI, home, token, 103, callback)
        waitUntil("the Alipay result") { callback.finished }
        PayStoreForTests.pay(PayStoreForTests.ordersOf(token).single())
        assertFalse(UserSession.isMember())
        TagRecord.init(app)     // the refresh runs twice a run: not used up by an earlier test's map home
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        waitUntil("the refreshed roles") { UserSession.isMember() }
    }

    private fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Starts the screen [from] started last. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
            .setup().get()
    }

    /** The order the WeChat launcher waits on WeChat's answer for. */
    private fun handedToWeChat(): OrderInfo? =
        WeChatPayHandler::class.java.getDeclaredField("orderInfo").apply { isAccessible = true }
            .get(WeChatPayHandler.getInstance()) as OrderInfo?
}
