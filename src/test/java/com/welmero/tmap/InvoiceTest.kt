package com.welmero.tmap

import android.app.Application
import app.pay.net.PayApi
import com.dordezo.pay.data.InvoiceCompanyEntity
import com.dordezo.pay.data.InvoiceInfoEntity
import com.dordezo.pay.data.InvoiceListEntity
import com.dordezo.pay.data.InvoicePendEntity
import com.dordezo.pay.data.InvoiceSubmitEntity
import com.dordezo.pay.data.WeChatPayRespProto
import com.dordezo.pay.data.repo.InvoiceRepo
import com.dordezo.pay.ui.activity.invoice.InvoiceActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.annotation.Config
import standin.PayStoreForTests
import top.lormeren.app.ScaffoldConfig

/**
 * Invoices for paid orders, through the invoice repository (InvoiceRepo and InvoiceApi) against
 * the invoice server stand-in. The invoice screens open only when PayLibConfig.enableInvoice is
 * on, which PayLib.init never sets: the first one closes at once.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class InvoiceTest {

    @Test
    fun aPaidOrderCanBeInvoicedOnce() = runBlocking {
        val app = PayTestSupport.setUp()
        val token = PayTestSupport.signIn(app)
        val api = ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java)
        val unpaid = api.createOrder(token, 101, "WECHAT_PAY").getData(0).unpack(WeChatPayRespProto.WeChatPayResp::class.java).orderNo
        val paid = api.createOrder(token, 103, "WECHAT_PAY").getData(0).unpack(WeChatPayRespProto.WeChatPayResp::class.java).orderNo
        PayStoreForTests.pay(paid)
        val repo = InvoiceRepo()

        val pending = repo.getInvoicePendList()
        assertEquals(200, pending.second)
        val order = pending.first.single() as InvoicePendEntity
        assertEquals(paid, order.orderNumber)
        assertEquals("包年", order.period)
        val company = repo.getCompanyList("星图").first.single() as InvoiceCompanyEntity

        fun submit(orderNo: String) = InvoiceSubmitEntity(
            emptyMap(), order.period, order.price.toString(), "", company.name, 0, "", "", order.period, orderNo,
            order.payTime, app.packageName, "张三", "zhangsan@example.com", "", "", "", company.taxNum, "u$token", ""
        )
        assertEquals(false to 40101, repo.submitInvoiceInfo(submit(unpaid)))
        assertEquals(true to 200, repo.submitInvoiceInfo(submit(paid)))
        assertEquals(false to 40102, repo.submitInvoiceInfo(submit(paid)))

        assertTrue(repo.getInvoicePendList().first.isEmpty())
        assertEquals(paid, (repo.getInvoiceList().first.single() as InvoiceListEntity).orderNumber)
        val detail = repo.getInvoiceDetail(paid).first as InvoiceInfoEntity
        assertEquals(company.name, detail.invoiceTitle)
        assertEquals(company.taxNum, detail.taxpayerRegistrationNumber)
        assertEquals("zhangsan@example.com", detail.recipientEmail)
    }

    @Test
    fun theInvoiceScreenClosesWhileInvoicesAreOff() {
        PayTestSupport.setUp()

        val activity = Robolectric.buildActivity(InvoiceActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
    }
}
