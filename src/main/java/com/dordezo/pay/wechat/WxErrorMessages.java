/*
 * Maps WeChat error code strings to Chinese messages through a static map filled once at class
 * load. getErrorMessage looks a code up and falls back to a generic text.
 */
package com.dordezo.pay.wechat;

import java.util.HashMap;

/**
 * 微信错误码
 *
 */
public final class WxErrorMessages {
    public static final WxErrorMessages INSTANCE = new WxErrorMessages();
    // 错误码及其对应的描述
    public static final HashMap<String, String> errorMessages = new HashMap<>();

    static {
        errorMessages.put("1000", "未安装微信或者微信版本太低");
        errorMessages.put("1001", "订单参数不合法");
        errorMessages.put("400105", "APP ID 未设置或者无效");
    }

    public final String getErrorMessage(String errorCode) {
        String res = errorMessages.get(errorCode);
        // A code missing from the map, including a null code, gets the fallback and never null.
        if (res == null) {
            res = "未知错误";
        }
        return res;
    }
}
