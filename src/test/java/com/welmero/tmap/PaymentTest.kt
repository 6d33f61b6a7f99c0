package com.welmero.tmap

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.pay.net.PayApi
import com.dordezo.pay.PayLib
import com.dordezo.pay.base.PayMethod
import com.dordezo.pay.data.OrderInfo
import com.dordezo.pay.data.WeChatPayRespProto
import com.dordezo.pay.data.repo.MemberRepo
import com.dordezo.pay.data.repo.PurchaseRecordRepo
import com.dordezo.pay.service.PollingService
import com.dordezo.pay.ui.activity.PaySuccessActivity
import com.dordezo.pay.wechat.WeChatPayHandler
import com.tencent.mm.opensdk.modelpay.PayResp
import com.welmero.tmap.PayTestSupport.RecordingCallback
import com.welmero.tmap.PayTestSupport.waitUntil
import com.welmero.tmap.wxapi.WXPayEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PayStoreForTests
import top.lormeren.app.ScaffoldConfig

/**
 * Membership payment through the pay library (PayLib, its Alipay and WeChat launchers, the
 * WeChat answer activity and order-status polling) against the pay server stand-in, which answers
 * "unpaid" unless a test pays the order in its store.
 *
 * The tests call PayLib.pay as the membership screens do; MembershipFromHomeTest pays through the
 * membership screen itself.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class PaymentTest {
    private lateinit var app: Application
    private lateinit var token: String

    @Before
    fun setUp() {
        app = PayTestSupport.setUp()
        token = PayTestSupport.signIn(app)
    }

    @Test
    fun offeringsComeFromTheServer() {
        val repo = MemberRepo(ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java))

        val result = runBlocking { repo.getProductList() }

        assertEquals(200, result.code)
        assertEquals(listOf("月卡会员", "季卡会员", "年卡会员", "永久会员"), result.products.map { it.name })
        assertEquals(listOf("永久会员"), result.products.filter { it.isSelected }.map { it.memberName })
    }

    @Test
    fun alipayPaymentDoesNotCompleteAndTheUserStaysANonMember() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = RecordingCallback()

        PayLib.pay(PayMethod.PAY_METHOD_ALI, activity, token, 103, callback)
        waitUntil("the Alipay result") { callback.finished }

        assertTrue(callback.cancelled)
        assertNull(callback.failure)
        assertFalse(PayLib.isMember())
        // the order is on the server, and so is what Alipay answered (uploaded with the user's token)
        waitUntil("the uploaded result") {
            runBlocking { PurchaseRecordRepo().getFirstServiceRecordList() }.first.singleOrNull()?.orderState == "已取消"
        }
    }

    @Test
    fun weChatPaymentReportsThatWeChatIsNotInstalled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = RecordingCallback()

        PayLib.pay(PayMethod.PAY_METHOD_WX, activity, token, 103, callback)
        waitUntil("the WeChat result") { callback.finished }

        assertEquals(1000 to "未安装微信或者微信版本太低", callback.failure)
        assertTrue(PayStoreForTests.ordersOf(token).isEmpty())
        assertFalse(PayLib.isMember())
    }

    @Test
    fun aPaidOrderIsSeenByPollingAndGivesMembership() {
        // the WeChat app is there (not signed as WeChat: the OpenSDK hands it nothing)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = RecordingCallback()

        PayLib.pay(PayMethod.PAY_METHOD_WX, activity, token, 103, callback)
        // the order is placed and handed to WeChat
        waitUntil("the order handed to WeChat") { handedToWeChat()?.orderNo in PayStoreForTests.ordersOf(token) }
        val orderNo = PayStoreForTests.ordersOf(token).single()
        // WeChat takes the money and answers the app
        PayStoreForTests.pay(orderNo)
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0 })
        assertTrue(callback.processing)
        val started = shadowOf(app).nextStartedService
        assertEquals(PollingService::class.java.name, started.component!!.className)
        Robolectric.buildService(PollingService::class.java, started).create().startCommand(0, 1)
        waitUntil("polling") { callback.finished }

        val result = callback.result!!
        assertEquals(token, result.token)
        assertEquals("会员", result.role!!.single().name)
        assertTrue(result.role!!.single().time > System.currentTimeMillis())
        assertEquals(orderNo, result.orderResult!!.orderNo)
        assertEquals(68.0, result.orderResult!!.price, 0.0)
        // the paid order's details
        val success = Robolectric.buildActivity(
            PaySuccessActivity::class.java,
            android.content.Intent(app, PaySuccessActivity::class.java)
                .putExtra("ORDER_RESULT", result.orderResult)
                .putExtra("PRODUCT_NAME", "年卡会员")
        ).setup().get()
        assertFalse(success.isFinishing)
        assertEquals(orderNo, success.findViewById<TextView>(R.id.tv_order_no).text.toString())
        assertEquals("68.0", success.findViewById<TextView>(R.id.tv_pay_price).text.toString())
        assertEquals("已成功购买：年卡会员", success.findViewById<TextView>(R.id.tv_purchase_info).text.toString())
    }

    /** Polling an unpaid order asks at 0, 1 and 3 s (pollingNum 2) and gives up after the last one. */
    @Test
    fun pollingAnUnpaidOrderAsksOnScheduleAndGivesUp() {
        val api = ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java)
        val orderNo = runBlocking { api.createOrder(token, 101, "WECHAT_PAY") }
            .getData(0).unpack(WeChatPayRespProto.WeChatPayResp::class.java).orderNo
        val callback = RecordingCallback()

        PollingService.start(token, OrderInfo(orderNo, "WECHAT_PAY", System.currentTimeMillis()), callback, 2)
        Robolectric.buildService(PollingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil("polling to give up") { callback.finished }

        assertEquals(400105 to "订单支付查询超时", callback.failure)
        assertEquals(3, PayTestSupport.statusQueries[orderNo]!!.get())
        assertFalse(PayLib.isMember())
    }

    /** The order the WeChat launcher is waiting on WeChat's answer for. */
    private fun handedToWeChat(): OrderInfo? =
        WeChatPayHandler::class.java.getDeclaredField("orderInfo").apply { isAccessible = true }
            .get(WeChatPayHandler.getInstance()) as OrderInfo?
}
