/*
 * Keeps one static table from string error codes to user-facing order, account and payment
 * messages, filled once when the class loads and read through the shared instance.
 */
package com.dordezo.pay.base;

import java.util.HashMap;

/**
 * 支付消息类，保存支付相关的错误码及其对应的提示信息。
 */
public final class PayMessages {

    // 单例实例
    public static final PayMessages instance = new PayMessages();

    // 错误码与提示信息的映射
    public static final HashMap<String, String> messages = new HashMap<>();
    
    // 初始化错误码与提示信息
    static {
        messages.put("400101", "订单相关信息为空");
        messages.put("400102", "上一笔订单还在处理中");
        messages.put("400103", "订单超时");
        messages.put("400105", "订单支付查询超时");
        // This is the one message with a %s placeholder, and getMessage returns it unfilled, so
        // the detail must be substituted afterwards.
        messages.put("400104", "操作失败：%s");

        messages.put("40300", "用户账号过期，请重新登录");
        messages.put("40305", "用户被踢下线");
        messages.put("40100", "用户不存在，请重新登录");
        messages.put("40500", "支付成功，没有返回结果");
        messages.put("40400", "支付方式获取异常");
        messages.put("40201", "产品获取异常");
    }

    // 根据错误码获取提示信息，找不到时返回空字符串
    public final String getMessage(String code) {
        String msg = messages.get(code);
        // An unknown or null code gives an empty string, never null.
        return msg != null ? msg : "";
    }
}
