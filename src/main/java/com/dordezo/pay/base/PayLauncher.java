package com.dordezo.pay.base;

import android.app.Activity;

import com.dordezo.pay.data.PayType;

/**
 * 支付启动器接口，定义了启动支付流程的抽象方法。
 */
public interface PayLauncher {

    // 启动支付流程
    // activity：当前的 Activity
    // orderNo：订单编号
    // amount：金额
    // payType：支付类型
    // payCallback：支付结果回调
    void startPay(
            Activity activity,
            String orderNo,
            long amount,
            PayType payType,
            callback.PayCallback payCallback
    );
}
