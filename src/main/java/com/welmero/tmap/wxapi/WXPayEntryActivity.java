package com.welmero.tmap.wxapi;

import com.dordezo.pay.wechat.activity.WXPayActivity;

/**
 * The activity the WeChat app answers a payment to: WeChat looks for it as
 * "<applicationId>.wxapi.WXPayEntryActivity" (and PayLib.init checks that it is there). The pay
 * library's WXPayActivity handles the answer.
 */
public class WXPayEntryActivity extends WXPayActivity {
}
