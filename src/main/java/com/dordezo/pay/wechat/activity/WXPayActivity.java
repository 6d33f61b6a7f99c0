/*
 * Receives WeChat Open SDK callbacks. On creation and on each new intent it hands the intent to
 * the IWXAPI held by the shared WeChatPayHandler, and that API calls back onResp. A pay response
 * is passed as an error code and message to onPayResult, and then the activity finishes. Other
 * responses and all requests are ignored.
 */
package com.dordezo.pay.wechat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dordezo.pay.wechat.WeChatPayHandler;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WeChatPayHandler.Companion.getInstance().getWxApi();
        // With no API available the intent is dropped and the activity stays open.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent so that later getIntent calls see it rather than the intent
        // that started the activity.
        setIntent(intent);
        IWXAPI api = WeChatPayHandler.Companion.getInstance().getWxApi();
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        boolean isPayResp = resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX;
        if (isPayResp) {
            //支付结果回调
            WeChatPayHandler.Companion.getInstance().onPayResult(resp.errCode, resp.errStr == null ? "" : resp.errStr);
            finish();
        }
    }
}
