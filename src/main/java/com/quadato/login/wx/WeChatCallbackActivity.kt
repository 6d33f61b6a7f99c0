package com.quadato.login.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quadato.login.LoginManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import handler.WxEventHandler

/**
 * Base of the app's `<applicationId>.wxapi.WXEntryActivity`, which WeChat starts with the result of
 * a login or share. The result goes to the handler registered last (login or share), then the
 * activity closes.
 */
open class WeChatCallbackActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private var handler: WxEventHandler? = null

        /** Registers the receiver of the next WeChat result, in place of the previous one. */
        @JvmStatic
        fun addEventHandler(eventHandler: WxEventHandler) {
            handler = eventHandler
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleWxIntent(intent)
    }

    private fun handleWxIntent(intent: Intent?) {
        // An intent WeChat did not send is not handled: nothing is reported and the page closes.
        val handled = try {
            LoginManager.wxApi.handleIntent(intent, this)
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        handler?.onWxReq(req)
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        handler?.onWxResp(resp)
        finish()
    }
}
