package callback

import com.dordezo.pay.data.PollingResult

/**
 * What a payment started through PayLib.pay reports back: the screens implement onStart,
 * onFailure, onSuccess(PollingResult?) and cancel; the pay library reports a failure to start or
 * finish the payment (codes of PayMessages, WxErrorMessages, AliPayErrorMsg and the server) through
 * onFailure, and the paid order's status, once polling sees it, through onSuccess(result).
 * onSuccess() (the Alipay app reported success, polling starts) and onProcessing() (the WeChat app
 * reported success, polling starts) are only notices.
 */
interface PayCallback {
    fun onStart()

    fun onFailure(code: Int, msg: String)

    fun onSuccess(result: PollingResult?)

    fun cancel()

    fun onSuccess() {}

    fun onProcessing() {}
}
