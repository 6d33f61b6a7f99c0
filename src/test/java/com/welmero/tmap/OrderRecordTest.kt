package com.welmero.tmap

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pay.net.PayApi
import com.dordezo.pay.data.WeChatPayRespProto
import com.dordezo.pay.ui.activity.OrderRecordActivity
import com.google.protobuf.StringValue
import com.welmero.tmap.PayTestSupport.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.annotation.Config
import top.lormeren.app.ScaffoldConfig
import java.net.URLDecoder

/**
 * The purchase record (OrderRecordActivity): the signed-in user's orders from the pay server
 * stand-in, newest first, with their state; the invoice entry stays hidden (invoices are off).
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class OrderRecordTest {

    @Test
    fun theUsersOrdersAreListed() {
        val app = PayTestSupport.setUp()
        val api = ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java)
        // another user's order
        val other = PayTestSupport.signIn(app)
        runBlocking { api.createOrder(other, 102, "ALI_PAY") }
        val token = PayTestSupport.signIn(app)
        val weChatOrder = runBlocking { api.createOrder(token, 101, "WECHAT_PAY") }
            .getData(0).unpack(WeChatPayRespProto.WeChatPayResp::class.java).orderNo
        val aliOrder = runBlocking { api.createOrder(token, 104, "ALI_PAY") }
            .getData(0).unpack(StringValue::class.java).value

        val activity = Robolectric.buildActivity(OrderRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_order_record)
        waitUntil("the records") { list.adapter!!.itemCount > 0 }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_invoice).visibility)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("订单号：" + URLDecoder.decode(aliOrder, "UTF-8").substringAfter("out_trade_no\":\"").substringBefore('"'),
            text(newest, R.id.tv_order_no))
        assertEquals("永久会员去广告特权", text(newest, R.id.tv_offering_name))
        assertEquals("待支付", text(newest, R.id.tv_order_status))
        assertEquals("支付宝支付", text(newest, R.id.tv_pay_method))
        assertEquals("¥98.0", text(newest, R.id.tv_order_price))
        val oldest = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("订单号：$weChatOrder", text(oldest, R.id.tv_order_no))
        assertEquals("月卡会员去广告特权", text(oldest, R.id.tv_offering_name))
    }
}
