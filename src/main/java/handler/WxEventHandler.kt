package handler

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * Receives what WeChat hands back to the app's WXEntryActivity (login and share).
 */
interface WxEventHandler {
    fun onWxReq(req: BaseReq?)
    fun onWxResp(resp: BaseResp?)
}
