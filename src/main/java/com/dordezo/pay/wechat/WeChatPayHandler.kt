/*
 * Starts WeChat app payments. startPay checks the app id and whether WeChat is installed, then
 * asks the pay server for a signed prepay order on an IO coroutine and passes a PayReq to the
 * WeChat SDK. The SDK's outcome comes back through onPayResult, which reports it to the pending
 * callback, starts PollingService on success, and posts the result to the server through
 * uploadErrorResult. The singleton keeps the callback, token and order between startPay and
 * onPayResult, so a second startPay before a result replaces them.
 */
package com.dordezo.pay.wechat

import android.app.Activity
import android.content.Context
import app.pay.net.PayApi
import callback.PayCallback
import com.dordezo.pay.base.PayLauncher
import com.dordezo.pay.base.PayMessages
import com.dordezo.pay.data.ErrorInfo
import com.dordezo.pay.data.ErrorType
import com.dordezo.pay.data.OrderInfo
import com.dordezo.pay.data.PayType
import com.dordezo.pay.data.WeChatPayRespProto
import com.dordezo.pay.service.PollingService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppLogger
import top.lormeren.app.ScaffoldConfig

/**
 * 微信支付处理器
 */
class WeChatPayHandler private constructor() : PayLauncher {

    /** 支付回调 */
    private var payCallback: PayCallback? = null

    /**
     * Process-wide state: the app id and the single handler shared by every caller.
     */
    companion object {
        /** 微信appid */
        private var appId: String = ""

        /** 单例实现 */
        private var instance: WeChatPayHandler? = null

        /** 获取微信支付处理器实例 */
        fun getInstance(): WeChatPayHandler {
            // Returns the instance without locking when it exists, and checks again inside the
            // lock so two racing callers build only one handler.
            return instance ?: synchronized(this) {
                instance ?: WeChatPayHandler().also { instance = it }
            }
        }

        /** 设置微信appid，已设置时忽略 */
        fun setAppId(appId: String) {
            // The first non-blank id wins and later calls are ignored; passing a blank id leaves
            // it unset.
            if (WeChatPayHandler.appId.isBlank()) {
                WeChatPayHandler.appId = appId
            }
        }

    }

    /**
     * Null until initWxApi runs, and stays null if the factory returns null.
     */
    private var wxApi: IWXAPI? = null

    /** 是否完成微信注册 */
    private var registered: Boolean = false

    /** 订单信息 */
    private var orderInfo: OrderInfo? = null
    /**
     * Token from the latest startPay, reused by onPayResult for polling and by uploadErrorResult.
     */
    private var token: String = ""

    /**
     * Built on first access through the scaffold's repository manager under the "pay" key.
     */
    val repository: PayApi by lazy {
        ScaffoldConfig.getRepositoryManager().obtainRetrofitService("pay", PayApi::class.java)
    }

    override fun startPay(
        activity: Activity,
        token: String,
        pid: Long,
        payType: PayType,
        payCallback: PayCallback
    ) {
        // Without an app id the SDK cannot be created, so this fails with 400105 before any other
        // work.
        if (appId.isBlank()) {
            payCallback.onFailure(
                "400105".toInt(),
                WxErrorMessages.INSTANCE.getErrorMessage("400105")
            )
            return
        }
        // Runs once per process, using the first activity's application context.
        if (!registered) {
            initWxApi(activity.applicationContext, appId)
        }

        // Fails only when both the SDK and the package manager report WeChat missing; the check is
        // skipped when wxApi is null.
        wxApi?.takeIf { !it.isWXAppInstalled && !isWeChatInstalled() }?.let {
            payCallback.onFailure(
                "1000".toInt(),
                WxErrorMessages.INSTANCE.getErrorMessage("1000")
            )
            return
        }

        // Stored before the request so onPayResult can find them later.
        this.payCallback = payCallback
        this.token = token
        CoroutineScope(Dispatchers.IO).launch {
            // One timestamp serves two uses: the request timestamp in seconds, e.g. 1234567890123
            // ms gives "1234567890", and the order time passed to polling.
            val reqTime = System.currentTimeMillis()
            try {
                val resultFromServer =
                    repository.queryOrder(token = token, pid = pid, paymentMethod = payType.name)
                AppLogger.logger.d("demo resultFromServer==$resultFromServer")
                // Only code 200 with a non-empty data list sends a request, built from the first
                // entry.
                if (resultFromServer.code == 200) {
                    if (!resultFromServer.dataList.isNullOrEmpty()) {
                        resultFromServer.getData(0)?.unpack(WeChatPayRespProto.WeChatPayResp::class.java)
                            ?.let { weChatPayResp ->
                                val weChatInfo = PayReq()
                                weChatInfo.appId = weChatPayResp.appId
                                weChatInfo.partnerId = weChatPayResp.partnerId
                                weChatInfo.prepayId = weChatPayResp.prepayId
                                // Sign=WXPay
                                weChatInfo.packageValue = "Sign=WXPay"
                                weChatInfo.nonceStr = weChatPayResp.nonceStr
                                weChatInfo.timeStamp = (reqTime / 1000).toString()
                                weChatInfo.sign = weChatPayResp.sign
                                wxApi?.sendReq(weChatInfo)
                                val orderNo = weChatPayResp.orderNo

                                // Recorded so polling and the result upload can name the order.
                                orderInfo = OrderInfo(
                                    orderNo = orderNo,
                                    "WECHAT_PAY",
                                    reqTime
                                )
                            }
                        return@launch
                    }
                }
                // Reached when the code is not 200 or the data list is empty. Code 200 with no
                // data maps to 400101.
                when (resultFromServer.code) {
                    200 -> {
                        if (resultFromServer.dataList.isNullOrEmpty()) withContext(Dispatchers.Main) { payCallback.onFailure("400101".toInt(), PayMessages.instance.getMessage("400101")) }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            // Uses the local message for the server code, falls back to the
                            // server's msg when that is blank, and to an empty string when msg is
                            // null.
                            val errorMsgFromServer = PayMessages.instance.getMessage(resultFromServer.code.toString()).run {
                                ifBlank {
                                    resultFromServer.msg ?: ""
                                }
                            }
                            payCallback.onFailure(resultFromServer.code, errorMsgFromServer) }
                        }
                }
            } catch (tr: Throwable) {
                tr.printStackTrace()
                // Any network or unpack error becomes 400104, with the exception message formatted
                // into the text.
                withContext(Dispatchers.Main) { payCallback.onFailure("400104".toInt(), String.format(PayMessages.instance.getMessage("400104"), tr.message)) }
            }
        }
    }

    /** 将微信错误码转换为名称 */
    fun errorName(errorCode: Int): String {
        // These names are what uploadErrorResult sends; unknown codes pass through as digits, e.g.
        // -7 gives "-7".
        return when (errorCode) {
            0 -> "ERR_OK"
            -1 -> "ERR_COMM"
            -3 -> "ERR_SENT_FAILED"
            -4 -> "ERR_AUTH_DENIED"
            -5 -> "ERR_UNSUPPORT"
            -6 -> "ERR_BAN"
            -2 -> "ERR_USER_CANCEL"
            else -> errorCode.toString()
        }
    }

    /** 获取微信API */
    fun getWxApi(): IWXAPI? = wxApi

    /** 判断是否安装微信App */
    fun isWeChatInstalled(): Boolean {
        return try {
            // getPackageInfo throws when the package is absent, so that case reaches the catch and
            // returns false.
            ScaffoldConfig.getApplication().packageManager.getPackageInfo("com.tencent.mm", 0) != null
        } catch (tr: Throwable) {
            tr.printStackTrace()
            false
        }
    }

    /** 初始化微信API */
    fun initWxApi(context: Context, appId: String) {
        // registered is set even when creation returns null, so later calls do not retry.
        wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId)?.apply {
            registerApp(appId)
        }
        registered = true
    }

    /** 接受调起支付返回结果 */
    fun onPayResult(code: Int, errorMsg: String) {
        // With no pending callback, the result is dropped, including the upload.
        payCallback?.also { callback ->
            when (code) {
                // ERR_OK
                0 -> {
                    // Success needs both a stored order and a token; otherwise it reports 1001
                    // instead of polling.
                    orderInfo?.takeIf { token.isNotBlank() }?.also {
                        callback.onProcessing()
                        PollingService.start(token, it, callback)
                    } ?: callback.onFailure(
                        "1001".toInt(),
                        WxErrorMessages.INSTANCE.getErrorMessage("1001")
                    )
                }
                // ERR_USER_CANCEL
                -2 -> callback.cancel()
                // ERR_COMM
                -1 -> callback.onFailure(code, errorMsg)
                else -> callback.onFailure(code, errorMsg)

            }
            // Runs for every code once a callback was pending.
            uploadErrorResult(errorCode = code, errorMsg = errorMsg)
            // Cleared so a repeated SDK result is ignored.
            payCallback = null
        }
    }

    /** 上传支付第三方最终结果给服务器 */
    fun uploadErrorResult(errorCode: Int, errorMsg: String) {
        // For example, -2 maps to CANCEL and -5 maps to ERROR.
        val errorType = when (errorCode) {
            0 -> ErrorType.SUCCESS
            -2 -> ErrorType.CANCEL
            else -> ErrorType.ERROR
        }
        val message = if (errorType == ErrorType.SUCCESS) "" else errorMsg

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // orderInfo is read when the coroutine runs; a blank order number is sent when
                // none is stored.
                val errorInfo = ErrorInfo(errorName(errorCode), message, errorType, orderInfo?.orderNo ?: "", PayType.WECHAT_PAY)
                val postClientResult = repository.postClientPayInfo(token, errorInfo)
                AppLogger.logger.d("demo wx error upload result == $postClientResult")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

}
