/*
 * Starts an Alipay payment for a product: it creates an order on the server, hands the returned
 * order string to the Alipay SDK, and reports the outcome to a PayCallback on the main thread.
 * After the SDK returns, it reads the order number from the biz_content field. On status 9000 it
 * starts PollingService, unless polling is already running. Each status the SDK returns is then
 * uploaded with the stored token and order number, so orderInfo and token are kept as fields for
 * that separate upload coroutine.
 */
package com.dordezo.pay.ali

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.protobuf.StringValue
import app.pay.net.PayApi
import callback.PayCallback
import errors.ErrorHandler
import util.AppLogger
import com.dordezo.pay.base.PayMessages
import com.dordezo.pay.base.PayLauncher
import com.dordezo.pay.data.BizContent
import com.dordezo.pay.data.ErrorInfo
import com.dordezo.pay.data.ErrorType
import com.dordezo.pay.data.OrderInfo
import com.dordezo.pay.data.PayType
import com.dordezo.pay.service.PollingService
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.lormeren.app.ScaffoldConfig

class AliPayManager : PayLauncher {

    /**
     * Resolved on first use from the shared scaffold repository manager under the "pay" key; both
     * the order request and the result upload go through it.
     */
    private val repository: PayApi by lazy {
        ScaffoldConfig.repositoryManager
            .obtainRetrofitService("pay", PayApi::class.java) as PayApi
    }
    /**
     * Assigned only when a 9000 result starts polling.
     */
    private var payCallback: PayCallback? = null
    /**
     * Written twice for a successful payment: first from the order string's biz_content, then
     * replaced by the order number in the SDK's result JSON; processResult reads its orderNo.
     */
    private var orderInfo: OrderInfo? = null
    /**
     * Empty until startPay runs; processResult sends it with the upload.
     */
    private var token: String = ""

    override fun startPay(
        activity: Activity,
        token: String,
        productId: Long,
        payType: PayType,
        payCallback: PayCallback
    ) {
        // processResult uploads every outcome with this token, not only the 9000 one.
        this.token = token
        // The whole flow runs on the IO dispatcher because payV2 blocks until the user leaves the
        // Alipay screen; every callback is switched to Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 记录开始时间
                val startTime = System.currentTimeMillis()
                // 请求 order
                val orderResult = repository.createOrder(token, productId, payType.name)
                val orderList = orderResult.dataList
                // The SDK is invoked only when the server answers 200 with a non-empty list whose
                // first entry is present.
                if (orderResult.code == 200 && !orderList.isNullOrEmpty() && orderResult.getData(0) != null) {
                    // 在子线程中支付
                    val payTask = PayTask(activity)
                    // The first entry is a protobuf Any wrapping a StringValue that holds the
                    // signed order string given to the SDK.
                    val aliData = orderResult.getData(0).unpack(StringValue::class.java).value.toString()
                    // The second argument asks the SDK to show its loading UI; this call blocks
                    // the coroutine until the SDK returns.
                    val result = AliPayResult(payTask.payV2(aliData, true))
                    // 在 IO 线程中解析订单信息
                    withContext(Dispatchers.IO) {
                        // 从 biz_content 中获取订单号
                        val order = URLDecoder.decode(aliData, "UTF-8")
                        val orderMap = order.split("&")
                        val orderJson = orderMap.firstOrNull {
                            it.startsWith("biz_content")
                        }?.substringAfter("=")?:""
                        val bizObject = ScaffoldConfig.gson.fromJson(orderJson, BizContent::class.java)
                        // 更新订单信息
                        orderInfo = OrderInfo(bizObject.outTradeNo, "ALI_PAY", startTime)
                    }
                    // A null status becomes "", which matches no known code and goes to the error
                    // branch.
                    val resultStatus = result.resultStatus ?: ""
                    if (resultStatus == "9000") {
                        // 轮询已在运行时直接返回错误
                        if (PollingService.running) {
                            withContext(Dispatchers.Main){
                                payCallback.onFailure("400102".toInt(), PayMessages.instance.getMessage("400102"))
                            }
                        } else {
                            withContext(Dispatchers.Main){
                                // 保存订单信息
                                val orderNo = Gson().fromJson(result.result, AliPayDetailResult::class.java).alipayTradeAppPayResponse.outTradeNo
                                val info = OrderInfo(orderNo, "ALI_PAY", startTime)
                                orderInfo = info
                                // 保存一下回调对象
                                this@AliPayManager.payCallback = payCallback
                                // 保存 token，用于上传支付结果
                                this@AliPayManager.token = token
                                // 支付成功回调
                                payCallback.onSuccess()
                                // 开启轮询获取结果
                                PollingService.start(token, info, payCallback)
                            }
                        }
                    } else if (resultStatus == "6001") {
                        withContext(Dispatchers.Main){
                            // 支付取消
                            payCallback.cancel()
                        }
                    } else {
                        withContext(Dispatchers.Main){
                            // 其他状态按错误回调
                            payCallback.onFailure(resultStatus.toInt(), AliPayErrorMsg.getMessage(resultStatus))
                        }
                    }
                    // Runs after the callback is posted, for 9000, 6001 and every other status
                    // alike.
                    processResult(result)
                } else {
                    if (orderResult.code != 200) {
                        withContext(Dispatchers.Main){
                            // Prefers a local message keyed by the server code; if it is blank,
                            // falls back to the server's msg, then to "".
                            val alertMsg = PayMessages.instance.getMessage(orderResult.code.toString()).takeIf { it.isNotBlank() }?: orderResult.msg?:""
                            payCallback.onFailure(orderResult.code, alertMsg)
                        }
                    } else {
                        if (orderList.isNullOrEmpty()) {
                            withContext(Dispatchers.Main){
                                // code 为 200 但没有返回订单信息
                                payCallback.onFailure("400101".toInt(), PayMessages.instance.getMessage("400101"))
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // 未知异常统一返回
                withContext(Dispatchers.Main){
                    // The 400104 template is filled with e.message as its single format argument.
                    payCallback.onFailure("400104".toInt(), String.format(PayMessages.instance.getMessage("400104"), e.message))
                }
            }
        }
    }

    /**
     * 处理支付结果
     */
    private fun processResult(result: AliPayResult) {
        // 解析支付宝返回的详细结果
        val ali = if (result.result.isNullOrBlank()) {
            // A null or blank SDK result leaves ali null, so no detail is uploaded.
            null
        } else {
            ScaffoldConfig.gson.fromJson(result.result, AliPayDetailResult::class.java)
        }
        // 错误信息
        val errorCode = result.resultStatus?:""
        // Response details are sent only for non-success outcomes; a 9000 upload carries an empty
        // detail.
        val errorMsgDetail = if (ali != null && errorCode != "9000") {
            ScaffoldConfig.gson.toJson(ali.alipayTradeAppPayResponse)
        } else {
            ""
        }
        // For example, "9000" maps to SUCCESS, "6001" to CANCEL, and anything else, including "",
        // to ERROR.
        val errorType = when (errorCode) {
            "9000" -> {
                ErrorType.SUCCESS
            }
            "6001" -> {
                ErrorType.CANCEL
            }
            else -> {
                ErrorType.ERROR
            }
        }
        // The upload runs in its own coroutine; a failure goes to ErrorHandler and never reaches
        // the PayCallback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // orderInfo is read when this coroutine runs, so it carries whatever value that
                // field holds at upload time.
                val errorInfo = ErrorInfo(
                    errorCode,
                    errorMsgDetail,
                    errorType,
                    orderInfo?.orderNo?:"",
                    PayType.ALI_PAY
                )
                // 上传支付结果
                val uploadResult = repository.postClientPayInfo(token, errorInfo)
                AppLogger.log("acme ali error upload result == $uploadResult")
            } catch (t: Throwable) {
                ErrorHandler.handle(t)
            }
        }
    }
}
